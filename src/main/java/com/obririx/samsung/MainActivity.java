/*
 * The Samsung licensing variant of the loader. lc(String) ignores its argument and starts a
 * Zirconia license check with this activity as listener. Results reach native lc as 0 for valid
 * and 1 for invalid. If creating or starting the check throws, native lc receives 2 instead.
 */
package com.obririx.samsung;

import android.os.Bundle;
import android.util.Log;

import com.obririx.CustomLoader;
import com.samsung.zirconia.LicenseCheckListener;
import com.samsung.zirconia.Zirconia;

public class MainActivity extends CustomLoader implements LicenseCheckListener {
    private final String logTag = "MA";
    public static MainActivity s_mainActivity = null;

    public void lc(String key) {
        try {
            Zirconia zirconia = new Zirconia(this);
            zirconia.setLicenseCheckListener(this);
            zirconia.checkLicense(false, false);
        } catch (Exception e) {
            e.printStackTrace();

            lc(2);
        }
    }

    @Override
    public void licenseCheckedAsInvalid() {
        lc(1);
    }

    @Override
    public void licenseCheckedAsValid() {
        lc(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(logTag, "onCreate");
        super.onCreate(savedInstanceState);
        s_mainActivity = this;
    }

    @Override
    public void onDestroy() {
        Log.e(logTag, "onDestroy");
        super.onDestroy();
    }
}
