// Stand-in (outside code) for the player's control view: a framework layout whose children the app's layout gives; its exo_play button plays and pauses.
package com.midaVio.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.midaVio.android.exoplayer2.Player;

public class PlayerControlView extends FrameLayout {
    private Player player;
    private int repeatToggleModes;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
        // Wires only exo_play, as a toggle; the library also has a separate exo_pause button.
        View play = findViewById(getResources().getIdentifier("exo_play", "id", getContext().getPackageName()));
        if (play != null) {
            play.setOnClickListener(player == null ? null : view -> player.setPlayWhenReady(!player.getPlayWhenReady()));
        }
    }

    public void setRepeatToggleModes(int repeatToggleModes) {
        this.repeatToggleModes = repeatToggleModes;
    }
}
