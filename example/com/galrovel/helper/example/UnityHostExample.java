/*
 * Runs the example host under Robolectric and drives the plug-in as a game would. It lets the
 * simulated clock run 20 seconds so the SDK initialises and the first ads load, then asks for each
 * ad format and prints where the banner sits on screen. The calls need the host's onCreate to have
 * run first, which setup() does.
 */
package com.galrovel.helper.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.galrovel.helper.Ads.InitializationMediationAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs the host activity under Robolectric, with the log on the console, and makes the
 * calls that a game makes. Run it with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(UnityHostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        InitializationMediationAds.ShowBannerAds(activity);
        System.out.println("InterstitialAdAvilable: " + InitializationMediationAds.InterstitialAdAvilable(activity));
        InitializationMediationAds.ShowInterstitialAds(activity);
        System.out.println("RewardVideoIsAvailable: " + InitializationMediationAds.RewardVideoIsAvailable(activity));
        InitializationMediationAds.ShowRewardVideoAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner's container is taken to be the last child of the content view.
        View banner = content.getChildAt(content.getChildCount() - 1);
        System.out.println("Banner container: " + banner.getWidth() + " px wide, bottom edge at " + banner.getBottom()
                + " of " + content.getHeight() + " px, holding " + ((ViewGroup) banner).getChildCount() + " ad");
    }
}
