/*
 * Turns license checker callbacks into integer codes for the activity's native lc: 0 from a(), 1
 * from b(), and 2 to 8 for application errors. Each result is dropped once the activity is
 * finishing, so no code reaches native code after teardown has begun.
 */
package com.obririx.gdrm;

import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.LicenseCheckerCallback.ApplicationErrorCode;

class GdrmLicenseCallback implements LicenseCheckerCallback {
    final MainActivity activity;

    GdrmLicenseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        if (false == activity.isFinishing())
            activity.lc(0);
    }

    @Override
    public void applicationError(ApplicationErrorCode reason) {
        if (false == activity.isFinishing()) {
            // For example, MISSING_PERMISSION gives 7, and any reason not tested here gives 8.
            if (reason == ApplicationErrorCode.INVALID_PACKAGE_NAME)
                activity.lc(2);
            else if (reason == ApplicationErrorCode.NON_MATCHING_UID)
                activity.lc(3);
            else if (reason == ApplicationErrorCode.NOT_MARKET_MANAGED)
                activity.lc(4);
            else if (reason == ApplicationErrorCode.CHECK_IN_PROGRESS)
                activity.lc(5);
            else if (reason == ApplicationErrorCode.INVALID_PUBLIC_KEY)
                activity.lc(6);
            else if (reason == ApplicationErrorCode.MISSING_PERMISSION)
                activity.lc(7);
            else
                activity.lc(8);
        }
    }

    @Override
    public void b() {
        if (false == activity.isFinishing())
            activity.lc(1);
    }
}
