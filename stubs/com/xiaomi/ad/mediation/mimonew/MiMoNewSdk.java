// Stand-in for Xiaomi's mediation ad SDK (an ad service, not rebuilt): its init. It fails when the
// app id or the app name is empty, else it marks the SDK initialised.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

    public static void init(Context context, final String appId, final String appName, MIMOAdSdkConfig config,
                            final IMediationConfigInitListener listener) {
        AdStandIn.answer(() -> {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appName)) {
                listener.onFailed(1);
                return;
            }
            AdStandIn.initialised = true;
            Log.i("MiMoNewSdk", "initialised, app id " + appId + ", app name " + appName);
            listener.onSuccess();
        });
    }
}
