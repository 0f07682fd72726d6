/*
 * Builds a test dialog on the UI thread that lists the three ad formats with their slot ids from
 * GalrovelIEvnValues. For interstitial and reward video it also shows the readiness reported at
 * the moment the dialog is built. Tapping a row calls the matching Show method of
 * GalrovelBannerAds, GalrovelInterstitialAds or GalrovelMediationAds.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.galrovel.helper.GalrovelLogger;

/**
 * Testing screen: one row for each ad format with its slot id and, for interstitial and reward
 * video, whether one is ready now. Picking a row shows that format.
 */
public class GalrovelTestSuitAds {

    private static String TAG = GalrovelIEvnValues.TAG + " GalrovelTestSuitAds >";

    public static void ShowTestSuitAds(final Activity activity) {
        GalrovelLogger.LogDebug(TAG, "显示测试用界面");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Readiness is read once here, and the dialog does not refresh it if a load
                // finishes while it is open.
                String[] rows = {
                        "Banner: " + GalrovelIEvnValues.bannerAdsKey,
                        "Interstitial: " + GalrovelIEvnValues.interstitialAdsKey + " , ready: " + GalrovelInterstitialAds.InterstitialAdAvilable(),
                        "Reward video: " + GalrovelIEvnValues.mediationAdsKey + " , ready: " + GalrovelMediationAds.RewardVideoIsAvailable()
                };
                new AlertDialog.Builder(activity)
                        .setTitle(GalrovelIEvnValues.TAG)
                        .setItems(rows, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the row's index in rows, so the order of the array and
                                // of these branches must match; any index past 1 shows reward
                                // video.
                                if (which == 0) {
                                    GalrovelBannerAds.ShowBanner(activity);
                                } else if (which == 1) {
                                    GalrovelInterstitialAds.ShowInterstitial(activity);
                                } else {
                                    GalrovelMediationAds.ShowRewardVideo(activity);
                                }
                            }
                        })
                        .show();
            }
        });
    }
}
