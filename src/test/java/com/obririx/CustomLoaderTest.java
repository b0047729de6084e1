/*
 * Drives the launcher activity Main under Robolectric and checks what it sends back to the native
 * game. Each test calls one of its entry points and then looks at what follows: the intents it
 * started, the AlertDialog it showed, or the answers that ShadowCustomLoader records in calls.
 * start() builds a fresh activity before every test, so calls begins empty each time. The dialog
 * checks need awaitDialog and press because the dialog appears and answers on another thread, so
 * the test has to poll for results.
 */
package com.obririx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.obririx.skt.MainActivity;

import java.util.List;

import kr.obririx.we2012.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCustomLoader.class)
public class CustomLoaderTest {
    private Main activity;
    /**
     * This is the shadow's own list, not a copy, so answers recorded from any thread show up here;
     * press clears it after each answer it checks.
     */
    private List<String> calls;

    @Before
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launch intent from the manifest, instead of naming Main directly, proves
        // that Main is the launcher entry. If no activity is registered for launch this gives
        // null, and the test fails at getComponent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Main.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so everything done in onCreate is
        // finished before any test body runs.
        activity = Robolectric.buildActivity(Main.class, launch).setup().get();
        calls = ((ShadowCustomLoader) Shadow.extract(activity)).calls;
    }

    @Test
    public void startsAsTheLauncherActivity() {
        // Both statics must hold this very activity after setup. The stub LoaderActivity sets
        // m_Activity in its onCreate.
        assertSame(activity, MainActivity.s_mainActivity);
        assertSame(activity, LoaderActivity.m_Activity);
        assertEquals("kr.obririx.we2012", activity.png());
        assertEquals(1, activity.vng());
    }

    @Test
    public void confirmDialogAnswersTheButtonPressed() throws Exception {
        activity.ds("Title", "Message", "Yes", "No");
        // Passing null as previous accepts any showing dialog. The second round passes the first
        // dialog, so only a newly shown one counts.
        AlertDialog dialog = awaitDialog(null);
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals("Title", shown.getTitle());
        assertEquals("Message", shown.getMessage());
        // A dialog that is not cancelable cannot be dismissed by back or by an outside tap without
        // one of its buttons answering.
        assertFalse(shown.isCancelable());
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The positive button must record exactly one answer, dc(1). The negative button below
        // must record dc(0).
        press(dialog.getButton(DialogInterface.BUTTON_POSITIVE), "dc(1)");

        activity.ds(null, "Message", null, "No");
        dialog = awaitDialog(dialog);
        // With a null title and a null positive label, the test expects an empty title and a
        // hidden positive button, which leaves only the negative button to press.
        assertEquals("", shadowOf(dialog).getTitle());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        press(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), "dc(0)");
    }

    /**
     * Polls every 10 ms for up to 500 tries, about 5 seconds. A dialog that is the previous one,
     * or that is not yet showing, is skipped.
     */
    private static AlertDialog awaitDialog(AlertDialog previous) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog != previous && dialog.isShowing())
                return dialog;
            Thread.sleep(10);
        }
        throw new AssertionError("no dialog shown");
    }

    // the dialog lives on its own Looper thread: press the button there, and wait for the answer
    private void press(Button button, String answer) throws InterruptedException {
        // post queues the click on the button's own handler thread instead of clicking from the
        // test thread.
        button.post(button::performClick);
        // The loop ends early once the answer appears, or after about 5 seconds.
        for (int i = 0; i < 500 && !calls.contains(answer); i++)
            Thread.sleep(10);
        // Comparing with a one-element list also fails on extra or duplicate answers. Clearing
        // afterwards lets the next press start from empty.
        assertEquals(List.of(answer), calls);
        calls.clear();
    }

    @Test
    public void opensStorePageAndWifiSettings() {
        activity.ms();
        // getNextStartedActivity removes and returns the oldest started intent, so each call here
        // sees the next launch in order.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=kr.obririx.we2012", store.getDataString());

        activity.nws();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void networkCheckAnswersActiveType() {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Connected Wi-Fi must answer ConnectivityManager.TYPE_WIFI, which is 1. A disconnected
        // network and no active network at all must both answer -1.
        activity.nc();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        activity.nc();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.nc();
        assertEquals(List.of("nc(1)", "nc(-1)", "nc(-1)"), calls);
    }

    @Test
    public void backLeavesTheGameRunning() {
        activity.onBackPressed();
        // isFinishing() stays false only if onBackPressed does not fall through to Activity's
        // default finish().
        assertFalse(activity.isFinishing());
    }
}
