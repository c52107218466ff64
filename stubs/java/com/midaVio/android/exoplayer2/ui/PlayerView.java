// Stand-in (outside code) for the player's full view: the control view's layout with a controller timeout; it draws no video.
package com.midaVio.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PlayerView extends PlayerControlView {
    private int controllerShowTimeoutMs;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        // Only stored; these controls never hide on a timeout.
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }
}
