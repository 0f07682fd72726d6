package com.galrovel.helper.Ads;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.example.UnityHostActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the example host as the game's activity, and reads what the game receives and what the
 * screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestSupport {

    /**
     * Static, so the snapshot taken in the first start() of the run is reused by later test
     * instances.
     */
    private static Map<Field, Object> initialState;

    protected ActivityController<UnityHostActivity> host;
    protected Activity activity;
    private NetworkInfo network;

    /** The ad classes keep static state: each test starts the host from the state before the first. */
    protected void start() throws IllegalAccessException {
        boolean first = initialState == null;
        if (first) {
            initialState = new HashMap<>();
        }
        for (Class<?> adClass : new Class<?>[] {GalrovelBannerAds.class, GalrovelInterstitialAds.class, GalrovelMediationAds.class}) {
            // Every static field of the three ad classes is snapshotted on the first call and
            // written back on later ones, so loaded ads and timers from one test do not carry into
            // the next.
            for (Field field : adClass.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    if (first) {
                        initialState.put(field, field.get(null));
                    } else {
                        field.set(null, initialState.get(field));
                    }
                }
            }
        }
        // setup() takes the activity through create, start and resume, which runs the host's
        // hand-off to the plug-in.
        host = Robolectric.buildActivity(UnityHostActivity.class).setup();
        activity = host.get();
    }

    /** Cuts the connected network, which makes the ad stand-in's loads fail, or brings it back. */
    protected void connected(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network is remembered on first use so that connected(true) can restore it
        // after it was set to null.
        if (network == null) {
            network = connectivity.getActiveNetworkInfo();
        }
        // A null active network makes AdStandIn.offline true, which fails loads and shows.
        shadowOf(connectivity).setActiveNetworkInfo(connected ? network : null);
    }

    protected static void pass(int seconds) {
        // Moves the main looper's clock on and runs everything due by then; pass(0) runs only what
        // is due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** What the game received, in order, as "method(message)". */
    protected static List<String> gameReceived() {
        List<String> received = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            received.add(item.msg.replace("UnitySendMessage " + U3dPlugin.GAME_OBJECT + ".", ""));
        }
        return received;
    }

    protected static List<View> views(View root, String text) {
        List<View> found = new ArrayList<>();
        // Buttons are TextViews, so "Close" buttons match as well as "Ad" placeholders; the whole
        // text must match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    protected List<View> banners() {
        return views(activity.getWindow().getDecorView(), "Ad");
    }

    /** The full-screen ad or screen on show, or null. */
    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    protected static void close(Dialog dialog) {
        views(dialog.getWindow().getDecorView(), "Close").get(0).performClick();
        // Dialog dismissal reaches its listener through the main looper, so pass(0) lets the ad's
        // close callback run.
        pass(0);
    }
}
