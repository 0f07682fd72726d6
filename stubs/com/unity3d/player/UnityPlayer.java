// Stand-in for Unity's com.unity3d.player.UnityPlayer, the engine that hosts the plug-in (not rebuilt):
// only the members that the plug-in uses. UnitySendMessage logs what the game would receive.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    /** The activity that Unity runs; the host sets it. */
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + methodName + "(" + message + ")");
    }
}
