package com.galrovel.helper.Ads;

/**
 * Shared ad IDs and log prefix. TAG starts each ad class's own tag, and each key selects one ad
 * slot.
 */
public interface GalrovelIEvnValues {
    String TAG = "Galrovel Ads";

    String appId = "YOUR_XIAOMI_APP_ID";

    //---------- Interstitial
    // Interstitial_52, Interstitial 56
    String interstitialAdsKey = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    //---------- __Banner__
    // Banner_68, Banner 113
    String bannerAdsKey = "YOUR_BANNER_AD_UNIT_ID";

    //---------- Splash
    // Splash_58,Splash_95
    String splashAdsKey = "YOUR_SPLASH_AD_UNIT_ID";

    //---------- Native
    // NativeJuhe_37,NativeJuHe126
    String nativeAdsKey = "";

    //---------- Rewarded	(视屏广告)
    // RewardVIdeo_75,RewardVIdeo_103
    String mediationAdsKey = "YOUR_REWARD_VIDEO_AD_UNIT_ID";
}
