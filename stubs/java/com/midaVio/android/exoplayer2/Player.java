// Stand-in (outside code) for the media player engine: it keeps the play/pause, item, position and repeat state and decodes nothing.
package com.midaVio.android.exoplayer2;

public class Player {
    public static final int REPEAT_MODE_OFF = 0;

    private boolean playWhenReady;
    private String mediaKey;
    private long position;
    private int repeatMode = REPEAT_MODE_OFF;

    /** Loads the item from its media key, at its start. */
    public void prepare(String mediaKey) {
        this.mediaKey = mediaKey;
        position = 0;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady && mediaKey != null;
    }

    public void seekTo(long position) {
        this.position = Math.max(0, position);
    }

    /**
     * Never advances on its own, as nothing plays; only prepare, seekTo and stop change it.
     */
    public long getCurrentPosition() {
        return position;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void stop() {
        playWhenReady = false;
        mediaKey = null;
        position = 0;
    }
}
