// Stand-in for Xiaomi's mediation ad SDK (an ad service, not rebuilt): a loaded reward video, shown
// as a full-screen placeholder with a Close button. The "video" runs 15 s on the main looper's clock;
// a close before its end skips it. With no connected network the show fails, and no close follows.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {

    private static final long VIDEO_MILLIS = 15 * 1000;

    private RewardVideoAdInteractionListener listener;
    private boolean complete = false;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (AdStandIn.offline(activity)) {
            listener.onAdError(this, new MMAdError(3, "no connected network"));
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable end = () -> {
            complete = true;
            listener.onAdVideoComplete(this);
            listener.onAdReward(this, new MMAdReward());
        };
        AdStandIn.fullScreen(activity, Color.rgb(230, 81, 0), v -> listener.onAdClicked(this), dialog -> {
            handler.removeCallbacks(end);
            if (!complete) {
                listener.onAdVideoSkipped(this);
            }
            listener.onAdClosed(this);
        }).show();
        listener.onAdShown(this);
        handler.postDelayed(end, VIDEO_MILLIS);
    }

    public interface RewardVideoAdInteractionListener {

        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }
}
