/*
 * Starts the mediation SDK with the configured app id and the app name. Only when the SDK reports
 * success does it create the banner, interstitial and reward video handlers, in that order. The
 * other static methods forward to those classes, so callers use one entry point. If initialisation
 * fails, nothing is created: banner and interstitial show calls then do nothing, and a reward
 * video request gets an immediate false result and close callback.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.galrovel.helper.Helper;
import com.galrovel.helper.GalrovelLogger;

public class InitializationMediationAds {

    private static String TAG = "Galrovel InitializationMediationAds";
    private static String _appid = GalrovelIEvnValues.appId;


    public static void onCreate(final Activity activity) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GalrovelLogger.LogDebug(TAG, "Initialization MediationAds 准备初始化");
                // Runs on the UI thread with debug and staging both off, and the success callback
                // below is the only place the ad types get created.
                MiMoNewSdk.init(activity, _appid, Helper.GetAppName(), new MIMOAdSdkConfig.Builder().setDebug(false) // enable debug or not
                        .setStaging(false) // test env
                        .build(), new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        // Each of the three posts its own UI-thread work, and the banner's
                        // fallback show, the first interstitial load and the reward setup each
                        // wait about 10 s after this point.
                        GalrovelBannerAds.onCreate(activity);
                        GalrovelInterstitialAds.onCreate(activity);
                        GalrovelMediationAds.onCreate(activity);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        // The errorCode is not logged, and this path makes no retry.
                        GalrovelLogger.LogError(TAG, "初始化失败");
                    }
                });

            }
        });


    }

    public static void ShowBannerAds(Activity activity) {
        GalrovelBannerAds.ShowBanner(activity);
    }

    public static void HideBanner(Activity activity) {
        GalrovelBannerAds.HideBanner(activity);
    }

    public static void ShowInterstitialAds(Activity activity) {
        GalrovelInterstitialAds.ShowInterstitial(activity);
    }

    // 插屏是否准备就绪
    public static boolean InterstitialAdAvilable(Activity activity) {
        // The activity argument is not used; readiness is the interstitial's isReady flag.
        return GalrovelInterstitialAds.InterstitialAdAvilable();
    }

    public static void ShowRewardVideoAds(Activity activity) {
        GalrovelMediationAds.ShowRewardVideo(activity);
    }

    // 激励视频是否准备就绪
    public static boolean RewardVideoIsAvailable(Activity activity) {
        // The activity argument is not used; readiness is the reward video's isReady flag.
        return GalrovelMediationAds.RewardVideoIsAvailable();
    }

    // 显示测试用界面
    public static void ShowTestSuitAds(Activity activity) {
        GalrovelTestSuitAds.ShowTestSuitAds(activity);
    }

    public static void onDestroy() {
        // Among these targets only the banner's onDestroy acts, destroying the current MMAdBanner.
        GalrovelBannerAds.onDestroy();
        GalrovelInterstitialAds.onDestroy();
        GalrovelMediationAds.onDestroy();
    }

    public static void onPause() {

        GalrovelMediationAds.onPause();
    }

    public static void onResume() {
        GalrovelMediationAds.onResume();
    }

    public static void onBackPressed() {
        GalrovelInterstitialAds.onBackPressed();
        GalrovelMediationAds.onBackPressed();
    }


}
