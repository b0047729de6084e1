package com.obririx.gdrm;

import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;
import com.obririx.CustomLoader;

public class MainActivity extends CustomLoader {
    private final String logTag = "MA";
    public static MainActivity s_mainActivity = null;

    private static final byte[] licenseSalt = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0
    };

    private LicenseChecker licenseChecker = null;
    private LicenseCheckerCallback licenseCallback = null;

    public void lc(String key) {
        String android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Each call replaces both fields, so onDestroy only reaches the most recent checker.
        licenseCallback = new GdrmLicenseCallback(this);
        licenseChecker = new LicenseChecker(
                this, new ServerManagedPolicy(
                this, new AESObfuscator(licenseSalt, this.getPackageName(), android_id)), key);
        licenseChecker.checkAccess(licenseCallback);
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

        if (licenseChecker != null)
            licenseChecker.a();
    }

}
