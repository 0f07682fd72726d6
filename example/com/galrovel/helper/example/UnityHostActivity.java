/*
 * Stands in for the game's Unity activity: it records itself as UnityPlayer.currentActivity and
 * passes each lifecycle step on to InitializationMediationAds, the plug-in's entry point.
 */
package com.galrovel.helper.example;

import android.app.Activity;
import android.os.Bundle;

import com.galrovel.helper.Ads.InitializationMediationAds;
import com.unity3d.player.UnityPlayer;

/**
 * The host's part: stands where Unity's own activity stands, and hands its life to the plug-in.
 */
public class UnityHostActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the plug-in's onCreate, so any plug-in code that reads
        // UnityPlayer.currentActivity, as Helper.GetAppName does, finds this activity.
        UnityPlayer.currentActivity = this;
        InitializationMediationAds.onCreate(this);
    }

    @Override
    protected void onPause() {
        // The plug-in is told before super on the way down and after super on the way up.
        InitializationMediationAds.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        InitializationMediationAds.onResume();
    }

    @Override
    public void onBackPressed() {
        InitializationMediationAds.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        InitializationMediationAds.onDestroy();
        super.onDestroy();
    }
}
