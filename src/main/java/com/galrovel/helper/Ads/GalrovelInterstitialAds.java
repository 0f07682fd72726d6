/*
 * Keeps at most one full-screen interstitial loaded through the mediation SDK and shows it on
 * request. onCreate creates the loader and starts the first load. Every load request is posted 10
 * s after it is asked for, and the load listener stores the returned ad and sets isReady.
 * ShowInterstitial attaches the interaction listener and shows the stored ad. A close reports to
 * U3dPlugin, and a close, a load error or a failed render each frees the slot and starts the next
 * delayed load; the loader, the held ad and isReady are the shared static state.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

public class GalrovelInterstitialAds {


    /**
     * isReady is true from load success until ShowInterstitial. _mmFullScreenInterstitialAd stays
     * set until onAdClosed or onAdRenderFail, so no new load starts while an ad is on screen.
     */
    private static boolean isReady = false;
    private static String TAG;
    private static MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener fullScreenInterstitialAdInteractionListener;
    private static MMFullScreenInterstitialAd _mmFullScreenInterstitialAd = null;
    private static MMAdFullScreenInterstitial.FullScreenInterstitialAdListener fullScreenInterstitialAdListener;
    /**
     * Created once in onCreate and never replaced; each load on it hands a separate ad object to
     * the load listener.
     */
    private static MMAdFullScreenInterstitial mmAdFullScreenInterstitial;

    public static void onCreate(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GalrovelInterstitialAds.TAG = GalrovelIEvnValues.TAG + " GalrovelInterstitialAds >";
                SetInterstitialListener(activity);
                mmAdFullScreenInterstitial = new MMAdFullScreenInterstitial(activity, GalrovelIEvnValues.interstitialAdsKey);

                //必须调用
                mmAdFullScreenInterstitial.onCreate();
                // The first ad request goes out 10 s after this runnable runs, because
                // LoadInterstitialAd always delays.
                LoadInterstitialAd(activity);
            }
        });

    }

    /**
     * Posts the actual request 10 s later on the UI thread. For example, a close at t = 0 sends a
     * request at t = 10 s, and if that request fails the retry goes out 10 s after the error
     * arrives.
     */
    private static void LoadInterstitialAd(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked when the timer fires: if an ad is already held, whether loaded
                        // or on screen, the request is dropped, so overlapping reload paths never
                        // load twice.
                        if (_mmFullScreenInterstitialAd != null) return;
                        GalrovelLogger.LogDebug(TAG, "开始加载广告了");

                        if (mmAdFullScreenInterstitial != null) {
                            MMAdConfig mmAdConfig = new MMAdConfig();
                            mmAdConfig.supportDeeplink = true;
                            // Every load is tied to the activity captured by onCreate, since all
                            // callers of LoadInterstitialAd pass that activity along.
                            mmAdConfig.setInsertActivity(activity);
                            mmAdFullScreenInterstitial.load(mmAdConfig, fullScreenInterstitialAdListener);
                        }
                    }
                }, 10 * 1000);

            }
        });

    }

    private static void SetInterstitialListener(final Activity activity) {
        fullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 加载成功");
                // Both fields are set together here, and ShowInterstitial needs both before it
                // shows.
                isReady = true;
                _mmFullScreenInterstitialAd = mmFullScreenInterstitialAd;
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 加载失败：" + mmAdError.errorMessage + " , errorCode: " + mmAdError.errorCode + " , externalErrorCode: " + mmAdError.externalErrorCode);
                // Clearing the held ad lets the guard in LoadInterstitialAd pass on the retry.
                _mmFullScreenInterstitialAd = null;
                // Load errors retry without limit, each retry 10 s after its error.
                LoadInterstitialAd(activity);
            }
        };

        fullScreenInterstitialAdInteractionListener = new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 展示成功");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 被点击");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 播放完成");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 关闭");
                // State is cleared before the U3dPlugin callback and the reload, so the guard in
                // LoadInterstitialAd lets the next request through.
                isReady = false;
                _mmFullScreenInterstitialAd = null;
                // A close always reports true; a failed render sends no U3dPlugin callback.
                U3dPlugin.Android_InterstitialFinishedAdsCallBack(true);
                LoadInterstitialAd(activity);
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 点击跳过");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 播放失败");
                // No close follows a failed render: free the slot and load the next ad.
                _mmFullScreenInterstitialAd = null;
                LoadInterstitialAd(activity);
            }
        };
    }

    /**
     * When nothing is ready the call does nothing and sends no U3dPlugin callback, unlike the
     * reward video path.
     */
    public static void ShowInterstitial(final Activity activity) {
        Log.e(TAG, "开始展示插屏了");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mmAdFullScreenInterstitial != null) {

                    if (_mmFullScreenInterstitialAd != null&&isReady) {
                        // Cleared before showAd, so a second call while the ad is up finds isReady
                        // false and returns.
                        GalrovelInterstitialAds.isReady = false;
                        // The close or render-fail callback, and with it the reload, arrives only
                        // through this listener.
                        _mmFullScreenInterstitialAd.setInteractionListener(fullScreenInterstitialAdInteractionListener);
                        _mmFullScreenInterstitialAd.showAd(activity);
                    }

                }
            }
        });

    }

    /**
     * True only between a successful load and the next ShowInterstitial; it stays false while the
     * ad is on screen, even though the ad is still held.
     */
    public static boolean InterstitialAdAvilable() {
        return GalrovelInterstitialAds.isReady;
    }

    public static void onBackPressed() {

    }

    public static void onDestroy() {

    }
}
