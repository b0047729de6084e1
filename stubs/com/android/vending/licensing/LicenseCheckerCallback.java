// Stand-in for the Google Play licensing library's callback: a() allows, b() refuses.
package com.android.vending.licensing;

public interface LicenseCheckerCallback {
    void a();

    void b();

    void applicationError(ApplicationErrorCode reason);

    enum ApplicationErrorCode {
        INVALID_PACKAGE_NAME, NON_MATCHING_UID, NOT_MARKET_MANAGED,
        CHECK_IN_PROGRESS, INVALID_PUBLIC_KEY, MISSING_PERMISSION
    }
}
