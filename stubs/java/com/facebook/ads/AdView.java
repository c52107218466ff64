// Stand-in (outside code) for the Audience Network's banner: it loads at once as a plain view and reports to its listener.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        setBackgroundColor(Color.rgb(200, 230, 201));
        setTextColor(Color.BLACK);
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    /**
     * Reports loaded and impression within this call, with no network request; the real banner
     * loads in the background.
     */
    public void loadAd(AdViewLoadConfig config) {
        AdListener listener = config.listener;
        AdError error = AdError.check(placementId);
        if (error != null) {
            listener.onError(this, error);
            return;
        }
        setText("Ad " + placementId);
        setMinHeight(adSize.height);
        setOnClickListener(view -> listener.onAdClicked(this));
        listener.onAdLoaded(this);
        listener.onLoggingImpression(this);
    }

    public void destroy() {
        setOnClickListener(null);
        setText(null);
    }

    public static class AdViewLoadConfig {
        private AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
