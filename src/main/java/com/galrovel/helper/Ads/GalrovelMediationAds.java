/*
 * Loads and shows one rewarded video at a time and reports its outcome to U3dPlugin. onCreate
 * waits 10 s, then turns on hardware acceleration, builds the listeners and the loader, and makes
 * the first load. The load listener stores the ad and sets isReady. ShowRewardVideo shows the
 * stored ad, or, when none is ready, reports failure at once and schedules a load. At close,
 * isRewardFinish picks a true or false result, the held ad is dropped and the next load starts,
 * while load errors retry every DelayLoadTimeMillis.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

public class GalrovelMediationAds {

    private static boolean isReady = false;
    private static String TAG;

    private static MMRewardVideoAd.RewardVideoAdInteractionListener rewardVideoAdInteractionListener;
    /**
     * Non-null from load success until close or a show error; while it is set, LoadRewardVideo
     * returns without requesting.
     */
    private static MMRewardVideoAd _mmRewardVideoAd;
    private static MMAdRewardVideo.RewardVideoAdListener rewardVideoAdListener;
    private static MMAdRewardVideo mmAdRewardVideo;
    /**
     * 10 000 ms, used for retries after a load error or a failed show; the reload after a close
     * goes out without delay.
     */
    private static Long DelayLoadTimeMillis = 10 * 1000L;

    /**
     * Set only by onAdVideoComplete, read once in onAdClosed and then reset; ShowRewardVideo also
     * clears it so a stale value cannot carry over to the next ad.
     */
    private static boolean isRewardFinish = false;

    public static void onCreate(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GalrovelMediationAds.TAG = GalrovelIEvnValues.TAG + " GalrovelMediationAds >";
                // Everything below, including creating mmAdRewardVideo, happens 10 s later, so
                // until then ShowRewardVideo takes its failure branch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passing the same flag as both value and mask turns hardware acceleration
                        // on for the window and leaves all other window flags as they were.
                        activity.getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                        // The listeners must exist before the load below, which passes
                        // rewardVideoAdListener by its current value.
                        SetYUMIMediaListener(activity);
                        mmAdRewardVideo = new MMAdRewardVideo(activity, /*激励广告的广告位ID*/GalrovelIEvnValues.mediationAdsKey);
//必须调用
                        mmAdRewardVideo.onCreate();
                        LoadRewardVideo(activity);
                    }
                }, 10 * 1000);
            }
        });

    }

    /**
     * Runs on the calling thread with no delay. It returns without loading if an ad is held, or if
     * the loader is still null, as it is during the 10 s before onCreate's delayed setup.
     */
    private static void LoadRewardVideo(Activity activity) {
        if (_mmRewardVideoAd != null) return;
        if (mmAdRewardVideo != null) {
            //设置我们请求激励广告窗口的MMAdConfig参数
            MMAdConfig mmAdConfig = new MMAdConfig();
            //如果不使用视频，设置为0
            mmAdConfig.imageWidth = 1080;
            mmAdConfig.imageHeight = 1920;
            //服务端激励一次的数量，如果不知道这个数值的意思，直接设置为0
            mmAdConfig.rewardCount = 5;
            //服务端激励的名字，后续会传递给服务端
            mmAdConfig.rewardName = "金币";
            //userId，后续会传递给服务端
            mmAdConfig.userId = "test1234";
            mmAdConfig.setRewardVideoActivity(activity);
            //加载激励视频
            mmAdRewardVideo.load(mmAdConfig, rewardVideoAdListener);
        }
    }

    private static void SetYUMIMediaListener(final Activity activity) {
        rewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                // isReady and the ad are set together, and ShowRewardVideo needs both.
                isReady = true;
                _mmRewardVideoAd = mmRewardVideoAd;
                GalrovelLogger.LogDebug(TAG, "Reward video load 加载成功");
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 加载失败：" + mmAdError.errorMessage + " , errorCode: " + mmAdError.errorCode + " , externalErrorCode: " + mmAdError.externalErrorCode);
                _mmRewardVideoAd = null;
                // Load errors retry without limit, one request DelayLoadTimeMillis after each
                // error.
                LoadRewardVideoLater(activity, DelayLoadTimeMillis);
            }
        };

        rewardVideoAdInteractionListener = new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 展示成功");
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 被点击");
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 展示失败");
                // No close follows a failed show: end it as a close, so Unity gets its result and
                // the next ad loads.
                onAdClosed(mmRewardVideoAd);
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 播放完成");
                isRewardFinish = true;
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

                GalrovelLogger.LogDebug(TAG, "Reward video load 关闭");
                // For example, a close after onAdVideoComplete reports true, while a close without
                // it, such as after a skip with no completion callback, reports false.
                if (isRewardFinish) {
                    U3dPlugin.Android_RewardVideoFinishedAdsCallBack(true);
                } else {
                    U3dPlugin.Android_RewardVideoFinishedAdsCallBack(false);
                }
                isRewardFinish = false;
                // Dropping the ad lets the immediate reload below pass the guard in
                // LoadRewardVideo; isReady was already cleared when the ad was shown.
                _mmRewardVideoAd = null;
                // The close callback is always sent with true, after the result callback.
                U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true);
                LoadRewardVideo(activity);
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                GalrovelLogger.LogDebug(TAG, "Reward video load onAdReward");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 视频被跳过");

            }
        };
    }

    /**
     * Moves to the UI thread and posts the load after DelayTimeMillis; at that moment
     * LoadRewardVideo's own checks decide whether a request is sent.
     */
    private static void LoadRewardVideoLater(final Activity activity, final Long DelayTimeMillis) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "开始加载广告了");
                        LoadRewardVideo(activity);
                    }
                }, DelayTimeMillis);
            }
        });

    }

    public static void ShowRewardVideo(final Activity activity) {
        Log.e(TAG, "----------------开始显示视屏了");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // All three must hold: mmAdRewardVideo is null during onCreate's first 10 s, and
                // isReady is false once an ad has been shown.
                if (mmAdRewardVideo != null && _mmRewardVideoAd != null && isReady) {
                    // Cleared before showing, so a repeated call while the ad is up takes the
                    // failure branch and sends its callbacks.
                    GalrovelMediationAds.isReady = false;
                    isRewardFinish = false;
                    _mmRewardVideoAd.setInteractionListener(rewardVideoAdInteractionListener);
                    _mmRewardVideoAd.showAd(activity);
                } else {
                    // With nothing to show, U3dPlugin still receives the same pair a close would
                    // send: result false, then close true.
                    U3dPlugin.Android_RewardVideoFinishedAdsCallBack(false);
                    U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true);
                    // If an ad is already held this retry does nothing, since LoadRewardVideo
                    // returns on a non-null ad.
                    LoadRewardVideoLater(activity, DelayLoadTimeMillis);
                }
            }
        });
    }

    public static boolean RewardVideoIsAvailable() {
        // True between load success and the next ShowRewardVideo.
        return GalrovelMediationAds.isReady;
    }

    public static void onPause() {

    }

    public static void onResume() {

    }

    public static void onBackPressed() {

    }

    public static void onDestroy() {


    }
}
