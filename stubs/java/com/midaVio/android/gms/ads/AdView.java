// Stand-in (outside code) for the ads SDK's banner: it loads at once as a plain view and reports to its listener;
// a banner without an ad unit id fails as an invalid request. A tap on it leaves the application.
package com.midaVio.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    public AdRequest request;
    public boolean paused;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 236, 179));
        setTextColor(Color.BLACK);
        setOnClickListener(view -> {
            if (adListener != null) adListener.onAdLeftApplication();
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads within this call, with no network request, calling the listener before returning; the
     * real banner loads in the background.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        if (adUnitId == null || adUnitId.isEmpty()) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            return;
        }
        setText("Ad " + adUnitId);
        setMinHeight(adSize.height);
        adListener.onAdLoaded();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        adListener = null;
        setText(null);
    }
}
