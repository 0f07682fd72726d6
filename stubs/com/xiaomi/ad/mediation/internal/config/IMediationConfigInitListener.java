// Stand-in for Xiaomi's mediation ad SDK (an ad service, not rebuilt): the init's answer.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {

    void onSuccess();

    void onFailed(int errorCode);
}
