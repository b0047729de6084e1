/*
 * Starts each store's activity under Robolectric and checks the licence answer it records through
 * ShadowCustomLoader. The three store tests call lc with a key or payload and expect exactly one
 * recorded lc(1). The callback test drives GdrmLicenseCallback directly through every outcome,
 * then checks that nothing more is recorded once the activity is finishing.
 */
package com.obririx.gdrm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.android.vending.licensing.LicenseCheckerCallback.ApplicationErrorCode;
import com.obririx.ShadowCustomLoader;

import java.util.List;

import kr.obririx.we2012.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

// Each store build asks its licence service, which the stand-ins in stubs/ answer with a refusal.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCustomLoader.class)
public class LicenseCheckTest {

    /**
     * No intent is given, and setup() runs the full start sequence, so each test gets a resumed
     * activity.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static List<String> calls(Activity activity) {
        return ((ShadowCustomLoader) Shadow.extract(activity)).calls;
    }

    @Test
    public void googlePlayCheckIsRefused() {
        MainActivity activity = start(MainActivity.class);
        activity.lc("key");
        assertEquals(List.of("lc(1)"), calls(activity));
    }

    @Test
    public void samsungCheckIsRefused() {
        com.obririx.samsung.MainActivity activity = start(com.obririx.samsung.MainActivity.class);
        activity.lc("key");
        assertEquals(List.of("lc(1)"), calls(activity));
    }

    @Test
    public void sktCheckIsRefused() {
        Main activity = start(Main.class);
        activity.lc("payload");
        assertEquals(List.of("lc(1)"), calls(activity));
    }

    @Test
    public void googlePlayCallbackAnswersEachOutcome() {
        MainActivity activity = start(MainActivity.class);
        GdrmLicenseCallback callback = new GdrmLicenseCallback(activity);
        callback.a();
        callback.b();
        for (ApplicationErrorCode reason : ApplicationErrorCode.values())
            callback.applicationError(reason);
        callback.applicationError(null);
        // The expected list pairs each call above, in order, with one code: 0 and 1 for the first
        // two calls, 2 to 7 for the six error codes in declaration order, and 8 for null.
        assertEquals(List.of("lc(0)", "lc(1)", "lc(2)", "lc(3)", "lc(4)", "lc(5)", "lc(6)", "lc(7)", "lc(8)"),
                calls(activity));

        activity.finish();
        callback.a();
        callback.applicationError(ApplicationErrorCode.NOT_MARKET_MANAGED);
        // The count stays at nine, so answers that arrive after finish() must be dropped rather
        // than recorded.
        assertEquals(9, calls(activity).size());
    }
}
