/*
 * Static playback state that any component reads and writes directly, plus a helper that posts
 * playback commands as intents. Nothing here locks the fields.
 */
package com.bridevio.veryEasyToUse.launcher;

import android.content.Context;
import android.content.Intent;

import app.core.shared.MediaItem;
import app.core.shared.StringResolver;

import com.midaVio.android.exoplayer2.Player;

import java.util.ArrayList;

/** The playback that outlives the screen: the player, whether it is maximized, and the queue whose head is playing. */
public class PlaybackHolder {
    public static Player player;
    public static boolean maximized;
    /**
     * Final, so one list serves the whole process; callers clear or refill it rather than replace
     * it.
     */
    public static final ArrayList<MediaItem> queue = new ArrayList<>();

    /** Sends a command with its item to HomeActivity's command receiver. */
    public static void send(Context context, int command, MediaItem item) {
        Intent intent = new Intent(StringResolver.get(context, R.string.ApproachesEntitiesOutcomes));
        intent.putExtra(StringResolver.get(context, R.string.RationalismShariatiRadbruchXenophonNational), command);
        intent.putExtra(StringResolver.get(context, R.string.RousseauBossuetDisabled), item);
        d.q.a.a.b(context).d(intent);
    }

    /**
     * Linear scan by id that returns the first matching position, or -1 when the queue holds no
     * such item.
     */
    public static int indexOf(int id) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }
}
