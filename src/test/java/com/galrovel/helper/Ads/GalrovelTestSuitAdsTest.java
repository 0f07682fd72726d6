/*
 * Tests the testing screen after 20 s, once both full-screen formats are ready. It checks the
 * title, the three rows with slot ids and readiness, and that picking the interstitial row shows
 * that ad and uses it up.
 */
package com.galrovel.helper.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GalrovelTestSuitAdsTest extends HostTestSupport {

    @Test
    public void listsTheFormatsAndShowsThePickedOne() throws Exception {
        start();
        pass(20);
        InitializationMediationAds.ShowTestSuitAds(activity);
        ShadowAlertDialog screen = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(GalrovelIEvnValues.TAG, screen.getTitle());
        CharSequence[] rows = screen.getItems();
        assertEquals(3, rows.length);
        assertTrue(rows[0].toString().contains(GalrovelIEvnValues.bannerAdsKey));
        assertTrue(rows[1].toString().contains(GalrovelIEvnValues.interstitialAdsKey + " , ready: true"));
        assertTrue(rows[2].toString().contains(GalrovelIEvnValues.mediationAdsKey + " , ready: true"));

        // Row 1 is the interstitial; the latest dialog is then the ad's own window, which holds
        // one "Ad" placeholder.
        screen.clickOnItem(1);
        pass(0);
        assertFalse(shownDialog() instanceof AlertDialog);
        assertEquals(1, views(shownDialog().getWindow().getDecorView(), "Ad").size());
        assertFalse(InitializationMediationAds.InterstitialAdAvilable(activity));
    }
}
