/*
 * Tests the banner through the plug-in's public calls on the example host. The first banner
 * appears between 9 and 11 seconds after start, sized 600 by 90 at the bottom, and a tap reaches
 * the game. A closed banner returns after 30 seconds, and HideBanner stops the timed shows.
 */
package com.galrovel.helper.Ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

public class GalrovelBannerAdsTest extends HostTestSupport {

    @Test
    public void showsItselfAfter10sAtTheBottomAndASecondShowReplacesIt() throws Exception {
        start();
        pass(9);
        assertTrue(banners().isEmpty());
        pass(2);
        View ad = banners().get(0);
        assertEquals(600, ad.getLayoutParams().width);
        assertEquals(90, ad.getLayoutParams().height);
        FrameLayout.LayoutParams container = (FrameLayout.LayoutParams) ((View) ad.getParent().getParent()).getLayoutParams();
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, container.width);
        assertEquals(Gravity.BOTTOM, container.gravity & Gravity.VERTICAL_GRAVITY_MASK);

        InitializationMediationAds.ShowBannerAds(activity);
        InitializationMediationAds.ShowBannerAds(activity);
        // pass(0) runs the two loads posted to the main looper; a single banner shows that the
        // second replaced the first.
        pass(0);
        assertEquals(1, banners().size());
    }

    @Test
    public void aTapTellsTheGame() throws Exception {
        start();
        pass(11);
        banners().get(0).performClick();
        assertEquals(asList("Android_BannerClickFinshedAdsCallBack(true)"), gameReceived());
    }

    @Test
    public void aClosedBannerComesBack30sLater() throws Exception {
        start();
        pass(11);
        // Closed at 11 s, so there is no banner at 40 s and one again at 42 s.
        views(activity.getWindow().getDecorView(), "Close").get(0).performClick();
        assertTrue(banners().isEmpty());
        pass(29);
        assertTrue(banners().isEmpty());
        pass(2);
        assertEquals(1, banners().size());
    }

    @Test
    public void hideKeepsItAwayFromTheTimedShowsAndALaterShowBringsItBack() throws Exception {
        start();
        InitializationMediationAds.HideBanner(activity);
        pass(11);
        assertTrue(banners().isEmpty());
        InitializationMediationAds.ShowBannerAds(activity);
        pass(0);
        assertEquals(1, banners().size());

        // Closing would bring the banner back after 30 s, as the test above shows; hiding right
        // after keeps it away past that.
        views(activity.getWindow().getDecorView(), "Close").get(0).performClick();
        InitializationMediationAds.HideBanner(activity);
        pass(31);
        assertTrue(banners().isEmpty());
    }
}
