// Stand-in for the Google Play licensing library's checker. The licence server is not
// rebuilt: every check is refused, and a() releases nothing.
package com.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    public LicenseChecker(Context context, ServerManagedPolicy policy, String publicKey) {
    }

    public void checkAccess(LicenseCheckerCallback callback) {
        // Answers at once, on the calling thread, unlike the library.
        callback.b();
    }

    public void a() {
    }
}
