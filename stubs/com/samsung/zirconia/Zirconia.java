// Stand-in for Samsung Zirconia's licence check. The licence service is not rebuilt:
// every check is answered as invalid.
package com.samsung.zirconia;

import android.content.Context;

public class Zirconia {
    private LicenseCheckListener listener;

    public Zirconia(Context context) {
    }

    public void setLicenseCheckListener(LicenseCheckListener listener) {
        this.listener = listener;
    }

    public void checkLicense(boolean online, boolean background) {
        listener.licenseCheckedAsInvalid();
    }
}
