package com.galrovel.helper;

import com.unity3d.player.UnityPlayer;

/**
 * Results for the game: each method sends its own name, with "true" or "false", to the game object
 * GAME_OBJECT through UnitySendMessage.
 */
public class U3dPlugin {

    public static final String GAME_OBJECT = "GalrovelAds";

    public static void Android_BannerClickFinshedAdsCallBack(boolean result) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Android_BannerClickFinshedAdsCallBack", String.valueOf(result));
    }

    public static void Android_InterstitialFinishedAdsCallBack(boolean result) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Android_InterstitialFinishedAdsCallBack", String.valueOf(result));
    }

    public static void Android_RewardVideoFinishedAdsCallBack(boolean result) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Android_RewardVideoFinishedAdsCallBack", String.valueOf(result));
    }

    public static void Android_RewardVideoCloseFinishedAdsCallBack(boolean result) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Android_RewardVideoCloseFinishedAdsCallBack", String.valueOf(result));
    }
}
