/*
 * Tests the reward video through the plug-in. In each case tested, the game gets a reward message
 * and then a close message. The reward is true for the video closed after 15 s, and false when it
 * is closed after 5 s, when rendering fails, or when nothing is ready.
 */
package com.galrovel.helper.Ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GalrovelMediationAdsTest extends HostTestSupport {

    @Test
    public void watchedToTheEndRewardsThenClosesAndTheNextLoadsAtOnce() throws Exception {
        start();
        pass(20);
        InitializationMediationAds.ShowRewardVideoAds(activity);
        pass(15);
        close(shownDialog());
        assertEquals(asList("Android_RewardVideoFinishedAdsCallBack(true)", "Android_RewardVideoCloseFinishedAdsCallBack(true)"), gameReceived());
        // Checked right after the close, with no time passed: here the next video loads at once,
        // whereas after a failure it takes 10 s.
        assertTrue(InitializationMediationAds.RewardVideoIsAvailable(activity));
    }

    @Test
    public void closedBeforeTheEndGivesNoReward() throws Exception {
        start();
        pass(20);
        InitializationMediationAds.ShowRewardVideoAds(activity);
        pass(5);
        close(shownDialog());
        assertEquals(asList("Android_RewardVideoFinishedAdsCallBack(false)", "Android_RewardVideoCloseFinishedAdsCallBack(true)"), gameReceived());
    }

    @Test
    public void aShowThatFailsEndsAsAnEarlyCloseAndFreesTheSlot() throws Exception {
        start();
        pass(20);
        connected(false);
        InitializationMediationAds.ShowRewardVideoAds(activity);
        assertEquals(asList("Android_RewardVideoFinishedAdsCallBack(false)", "Android_RewardVideoCloseFinishedAdsCallBack(true)"), gameReceived());
        connected(true);
        pass(11);
        assertTrue(InitializationMediationAds.RewardVideoIsAvailable(activity));
    }

    @Test
    public void notReadyAnswersFalseAndCloseAtOnceThenLoads10sLater() throws Exception {
        connected(false);
        start();
        pass(15);
        InitializationMediationAds.ShowRewardVideoAds(activity);
        assertEquals(asList("Android_RewardVideoFinishedAdsCallBack(false)", "Android_RewardVideoCloseFinishedAdsCallBack(true)"), gameReceived());

        // The show at 15 s answers at once; the network returns at 22 s and the next video is
        // ready by 26 s, not before.
        pass(7);
        connected(true);
        assertFalse(InitializationMediationAds.RewardVideoIsAvailable(activity));
        pass(4);
        assertTrue(InitializationMediationAds.RewardVideoIsAvailable(activity));
    }
}
