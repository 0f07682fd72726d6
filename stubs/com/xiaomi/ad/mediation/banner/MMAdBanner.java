// Stand-in for Xiaomi's mediation ad SDK (an ad service, not rebuilt): a banner slot. A successful
// load puts one placeholder ad, imageWidth x imageHeight px, with a Close button into the config's
// banner container.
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

    public MMAdBanner(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void onCreate() {
    }

    public void loadAndShow(final MMAdConfig config, final BannerAdInteractionListener listener) {
        AdStandIn.answer(() -> {
            MMAdError error = AdStandIn.loadError(activity, slotId);
            if (error != null) {
                listener.onError(error);
                return;
            }
            destroy();
            LinearLayout banner = new LinearLayout(activity);
            banner.addView(AdStandIn.placeholder(activity, Color.rgb(21, 101, 192), v -> listener.onAdClicked()),
                    config.imageWidth, config.imageHeight);
            banner.addView(AdStandIn.closeButton(activity, v -> {
                destroy();
                listener.onAdDismissed();
            }));
            config.bannerContainer.addView(banner);
            ad = banner;
            listener.onAdLoad();
            listener.onAdShow();
        });
    }

    public void destroy() {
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
