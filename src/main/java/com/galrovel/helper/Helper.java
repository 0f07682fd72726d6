package com.galrovel.helper;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class Helper {

    /**
     * The running app's own name: the application label of the activity that Unity runs.
     */
    public static String GetAppName() {
        Activity activity = UnityPlayer.currentActivity;
        return activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString();
    }
}
