// Part of the stand-in for Xiaomi's mediation ad SDK (an ad service, not rebuilt): what its stand-in
// classes share, the init flag, the rules that make a load or a show fail, and the plain placeholder ads.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdStandIn {

    public static boolean initialised = false;

    /** Answers on the main looper, as a network answer would come. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Why a load fails now, or null when it succeeds. */
    public static MMAdError loadError(Context context, String slotId) {
        if (!initialised) {
            return new MMAdError(1, "SDK not initialised");
        }
        if (TextUtils.isEmpty(slotId)) {
            return new MMAdError(2, "empty slot id");
        }
        if (offline(context)) {
            return new MMAdError(3, "no connected network");
        }
        return null;
    }

    /** Whether no network is connected: loads fail then, and so do shows, which fetch the creative. */
    public static boolean offline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network == null || !network.isConnected();
    }

    /** A solid block with the word "Ad". */
    public static TextView placeholder(Context context, int color, View.OnClickListener onClick) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(color);
        ad.setOnClickListener(onClick);
        return ad;
    }

    public static Button closeButton(Context context, View.OnClickListener onClick) {
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(onClick);
        return close;
    }

    /** A full-screen ad: the placeholder and a Close button; Close or back dismisses it. */
    public static Dialog fullScreen(Activity activity, int color, View.OnClickListener onClick, DialogInterface.OnDismissListener onClose) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout layout = new FrameLayout(activity);
        layout.addView(placeholder(activity, color, onClick));
        layout.addView(closeButton(activity, v -> dialog.dismiss()), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(layout);
        dialog.setOnDismissListener(onClose);
        return dialog;
    }
}
