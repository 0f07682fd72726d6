/*
 * Places a full-width container at the bottom of the activity's content and loads banner ads into
 * it through one shared MMAdBanner and one listener. onCreate must run first: it builds the
 * container, the listener and the banner on the UI thread. Until mmAdBanner exists, ShowBanner and
 * HideBanner do nothing. ShowBanner clears the container and requests loadAndShow, while
 * HideBanner destroys the banner and swaps in a fresh one. The static isHidden flag is set by
 * HideBanner and cleared by ShowBanner, and it decides whether the 10 s first-show fallback and
 * every 30 s retry actually load.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

/**
 * Bottom-pinned banner. After any load error or dismissal it reloads itself 30 s later unless it
 * has been hidden, so it keeps retrying for as long as the activity lives.
 */
public class GalrovelBannerAds {


    /**
     * Assigned only inside onCreate's UI-thread runnable, so any log line written before that runs
     * gets a null tag.
     */
    private static String TAG;
    private static MMAdBanner.BannerAdInteractionListener bannerAdInteractionListener;
    private static MMAdBanner mmAdBanner;
    private static boolean isShow = false;
    /**
     * True from a HideBanner until the next ShowBanner; every delayed show checks it when its
     * timer fires.
     */
    private static boolean isHidden = false;
    /**
     * Created once in onCreate and reused by every load; HideBanner only empties it and never
     * removes it from the layout.
     */
    private static FrameLayout bannerContainer;

    public static void onCreate(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GalrovelBannerAds.TAG = GalrovelIEvnValues.TAG + " GalrovelBannerAds > ";

                SetBannerListener(activity);
                bannerContainer = new FrameLayout(activity);
                FrameLayout.LayoutParams param = new
                        FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // MATCH_PARENT width with WRAP_CONTENT height and bottom gravity keeps the strip
                // pinned to the screen bottom at the ad's own height.
                param.gravity = Gravity.BOTTOM | Gravity.CENTER;
                // addContentView layers the container over the existing content view instead of
                // replacing it.
                activity.addContentView(bannerContainer, param);

                //APP上申请并获取的Banner广告位ID
                mmAdBanner = new MMAdBanner(/*应用的Activity*/activity, /*Banner 广告位 ID*/GalrovelIEvnValues.bannerAdsKey);

                //必须调用
                mmAdBanner.onCreate();

                // One-time fallback. If no ShowBanner or HideBanner call has happened within 10 s
                // of creation, the banner is shown anyway. isShow is never cleared, and this check
                // is all it gates.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GalrovelLogger.LogDebug(TAG, "再次展示了: " + isShow);
                        if (!isShow && !isHidden) {
                            ShowBanner(activity);
                        }
                    }
                }, 10 * 1000);
            }
        });

    }

    /**
     * The single listener built here serves every loadAndShow call, including those on the fresh
     * banner that HideBanner creates, so retries keep working after a hide.
     */
    private static void SetBannerListener(final Activity activity) {
        bannerAdInteractionListener = new MMAdBanner.BannerAdInteractionListener() {
            @Override
            public void onAdLoad() {
                GalrovelLogger.LogDebug(TAG, "Banner 加载成功");
            }

            @Override
            public void onError(MMAdError mmAdError) {
                GalrovelLogger.LogDebug(TAG, "Banner 加载失败 errorMessage：" + mmAdError.errorMessage + " , errorCode: " + mmAdError.errorCode + " , externalErrorCode: " + mmAdError.externalErrorCode);
                FailedAndCloseLoadShowBanner(activity);
            }

            @Override
            public void onAdShow() {
                GalrovelLogger.LogDebug(TAG, "Banner 展示");
            }

            @Override
            public void onAdClicked() {
                GalrovelLogger.LogDebug(TAG, "Bannner 点击");
                // Clicks are forwarded to U3dPlugin with true; loads, shows and errors are only
                // logged.
                U3dPlugin.Android_BannerClickFinshedAdsCallBack(true);
            }

            @Override
            public void onAdDismissed() {
                GalrovelLogger.LogDebug(TAG, "Banner 关闭");
                FailedAndCloseLoadShowBanner(activity);
            }
        };
    }

    /**
     * Each call posts its own delayed runnable and none is cancelled, so an error followed by a
     * dismissal queues two reloads, each 30 s after its trigger.
     */
    private static void FailedAndCloseLoadShowBanner(final Activity activity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // isHidden is read when the timer fires, not when it is posted, so a HideBanner
                // call anywhere in the 30 s window stops that reload.
                if (!isHidden) {
                    ShowBanner(activity);
                }
            }
        }, 30 * 1000);
    }

    public static void ShowBanner(final Activity activity) {
        GalrovelLogger.LogDebug(TAG, "Banner 准备展示:");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check makes calls before onCreate's runnable a no-op; onCreate creates
                // bannerContainer before mmAdBanner, so the container is non-null whenever this
                // check passes.
                if (mmAdBanner != null) {
                    isShow = true;
                    // Clearing isHidden here re-enables the 30 s retries that an earlier
                    // HideBanner had stopped.
                    isHidden = false;
                    // Removes the previous ad view so the new load does not stack a second banner
                    // in the container.
                    bannerContainer.removeAllViews();
                    //设置需要支持深度链接
                    MMAdConfig mmAdConfig = new MMAdConfig();
                    mmAdConfig.supportDeeplink = true;
                    //设置Banner的宽度，单位为像素
                    mmAdConfig.imageWidth = 600;
                    //设置Banner的高度，单位为像素
                    mmAdConfig.imageHeight = 90;
                    mmAdConfig.setBannerContainer(bannerContainer);
                    mmAdConfig.setBannerActivity(activity);
                    //请求Banner广告
                    mmAdBanner.loadAndShow(mmAdConfig, bannerAdInteractionListener);
                }
            }
        });
    }

    public static void HideBanner(final Activity activity) {
        GalrovelLogger.LogDebug(TAG, "隐藏:");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mmAdBanner != null) {
                    if (bannerContainer != null) {

                        bannerContainer.removeAllViews();
                        mmAdBanner.destroy();
                        // A destroyed banner loads no more: the next ShowBanner uses a fresh one.
                        mmAdBanner = new MMAdBanner(activity, GalrovelIEvnValues.bannerAdsKey);
                        mmAdBanner.onCreate();
                        // isHidden is set only after the swap, so any reload timer that fires
                        // later skips ShowBanner until the next explicit show.
                        isHidden = true;
                    }

                }
            }
        });




    }

    /**
     * Runs on the caller's thread and only destroys the current banner; the container and the
     * flags stay as they are.
     */
    public static void onDestroy() {
        if (mmAdBanner != null) {
            mmAdBanner.destroy();
        }
    }
}
