/*
 * Tests the interstitial through the plug-in. A show before the first load is ready does nothing,
 * and a ready ad is used up when shown. Its close sends true to the game, and the next ad is ready
 * 10 s after the close.
 */
package com.galrovel.helper.Ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;

public class GalrovelInterstitialAdsTest extends HostTestSupport {

    @Test
    public void showsOnlyWhenReadyTellsTheGameOnCloseAndLoadsTheNext10sLater() throws Exception {
        start();
        InitializationMediationAds.ShowInterstitialAds(activity);
        pass(0);
        assertNull(shownDialog());
        assertTrue(gameReceived().isEmpty());

        pass(10);
        assertTrue(InitializationMediationAds.InterstitialAdAvilable(activity));
        InitializationMediationAds.ShowInterstitialAds(activity);
        Dialog ad = shownDialog();
        assertNotNull(ad);
        assertFalse(InitializationMediationAds.InterstitialAdAvilable(activity));
        // Closed at 10 s, so the next ad is not ready at 19 s and is ready at 21 s.
        close(ad);
        assertEquals(asList("Android_InterstitialFinishedAdsCallBack(true)"), gameReceived());

        pass(9);
        assertFalse(InitializationMediationAds.InterstitialAdAvilable(activity));
        pass(2);
        assertTrue(InitializationMediationAds.InterstitialAdAvilable(activity));
    }

    @Test
    public void aShowThatFailsToRenderFreesTheSlotForTheNext() throws Exception {
        start();
        pass(11);
        connected(false);
        InitializationMediationAds.ShowInterstitialAds(activity);
        connected(true);
        pass(11);
        assertTrue(InitializationMediationAds.InterstitialAdAvilable(activity));
    }
}
