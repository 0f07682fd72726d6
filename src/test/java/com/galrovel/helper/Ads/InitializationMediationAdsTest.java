/*
 * Tests start-up as a whole. After the SDK initialises, the banner, interstitial and reward video
 * all load, while a failed init logs one error and loads nothing. Destroying the host removes the
 * banner, and failed loads are retried, the full-screen formats after 10 s and the banner after 30
 * s.
 */
package com.galrovel.helper.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class InitializationMediationAdsTest extends HostTestSupport {

    @Test
    public void startCreatesBannerInterstitialAndRewardOnceTheSdkIsInitialised() throws Exception {
        start();
        pass(20);
        assertEquals(1, banners().size());
        assertTrue(InitializationMediationAds.InterstitialAdAvilable(activity));
        assertTrue(InitializationMediationAds.RewardVideoIsAvailable(activity));
    }

    @Test
    public void failedInitLogsOneErrorAndCreatesNothing() throws Exception {
        // Emptying the application label is what makes the init fail in this test.
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "";
        start();
        // 40 s leaves room for any retries, yet exactly one error must be logged.
        pass(40);
        int errors = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Galrovel InitializationMediationAds")) {
            errors += item.type == Log.ERROR ? 1 : 0;
        }
        assertEquals(1, errors);
        assertTrue(banners().isEmpty());
        assertFalse(InitializationMediationAds.InterstitialAdAvilable(activity));
        assertFalse(InitializationMediationAds.RewardVideoIsAvailable(activity));
    }

    @Test
    public void destroyingTheHostDestroysTheBanner() throws Exception {
        start();
        pass(11);
        // A pause and resume must leave the banner in place.
        host.pause().resume();
        assertEquals(1, banners().size());
        host.pause().stop().destroy();
        assertTrue(banners().isEmpty());
    }

    @Test
    public void failedLoadsAreRetriedBannerAfter30sInterstitialAndRewardAfter10s() throws Exception {
        connected(false);
        start();
        pass(15);
        assertTrue(banners().isEmpty());
        assertFalse(InitializationMediationAds.InterstitialAdAvilable(activity));
        assertFalse(InitializationMediationAds.RewardVideoIsAvailable(activity));

        connected(true);
        // At 21 s the full-screen formats have retried and loaded, but the banner waits for its 30
        // s retry, done by 41 s.
        pass(6);
        assertTrue(InitializationMediationAds.InterstitialAdAvilable(activity));
        assertTrue(InitializationMediationAds.RewardVideoIsAvailable(activity));
        assertTrue(banners().isEmpty());
        pass(20);
        assertEquals(1, banners().size());
    }
}
