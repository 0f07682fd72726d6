// Stand-in for Xiaomi's mediation ad SDK (an ad service, not rebuilt): a loaded interstitial, shown
// as a full-screen placeholder with a Close button. With no connected network it fails to render, and
// no close follows.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.graphics.Color;

import com.xiaomi.ad.mediation.AdStandIn;

public class MMFullScreenInterstitialAd {

    private FullScreenInterstitialAdInteractionListener listener;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (AdStandIn.offline(activity)) {
            listener.onAdRenderFail(this, 3, "no connected network");
            return;
        }
        AdStandIn.fullScreen(activity, Color.rgb(46, 125, 50), v -> listener.onAdClicked(this),
                dialog -> listener.onAdClosed(this)).show();
        listener.onAdShown(this);
    }

    public interface FullScreenInterstitialAdInteractionListener {

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);
    }
}
