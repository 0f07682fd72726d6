// Stand-in for Xiaomi's mediation ad SDK (an ad service, not rebuilt): a banner slot. A successful
// load puts one placeholder ad, imageWidth x imageHeight px, with a Close button into the config's
// banner container. A destroyed slot loads nothing more.
package com.xiaomi.ad.mediation.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdBanner {

    private final Activity activity;
    private final String slotId;
    private View ad;
    private boolean destroyed = false;

    public MMAdBanner(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void onCreate() {
    }

    public void loadAndShow(final MMAdConfig config, final BannerAdInteractionListener listener) {
        if (destroyed) {
            return;
        }
        AdStandIn.answer(() -> {
            MMAdError error = AdStandIn.loadError(activity, slotId);
            if (error != null) {
                listener.onError(error);
                return;
            }
            remove();
            LinearLayout banner = new LinearLayout(activity);
            banner.addView(AdStandIn.placeholder(activity, Color.rgb(21, 101, 192), v -> listener.onAdClicked()),
                    config.imageWidth, config.imageHeight);
            banner.addView(AdStandIn.closeButton(activity, v -> {
                remove();
                listener.onAdDismissed();
            }));
            config.bannerContainer.addView(banner);
            ad = banner;
            listener.onAdLoad();
            listener.onAdShow();
        });
    }

    /** Releases the slot: it loads no more ads. */
    public void destroy() {
        remove();
        destroyed = true;
    }

    private void remove() {
        if (ad != null && ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        ad = null;
    }

    public interface BannerAdInteractionListener {

        void onAdLoad();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
