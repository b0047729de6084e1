/*
 * Extends the Marmalade loader activity with helpers that native code calls: a confirm dialog, the
 * store page, network status, Wi-Fi settings, the package name and the version code. Results go
 * back through native methods: dc for dialog answers, nc(int) for the connection type, and
 * lc(int), which the subclasses call with license results. The four static dialog fields are
 * shared state that ds writes and the dialog thread reads, so a second ds call made before the
 * first dialog is built replaces its texts.
 */
package com.obririx;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.ideaworks3d.marmalade.LoaderActivity;

public class CustomLoader extends LoaderActivity {
    private final String logTag = "CL";

    /**
     * These are static and public so ConfirmDialogTask can read them. A null title or button label
     * leaves that part off the dialog.
     */
    public static String dialogTitle = "";
    public static String dialogMessage = "";
    public static String positiveLabel = "";
    public static String negativeLabel = "";

    private static final String marketUrlPrefix = "market://details?id=";
    private static final int defaultVersionCode = 100000;

    /**
     * Returns at once. The answer arrives later through dc: 1 for the positive button and 0 for
     * the negative one.
     */
    public void ds(String title, String message,
                   String positive, String negative) {
        dialogTitle = title;
        dialogMessage = message;
        positiveLabel = positive;
        negativeLabel = negative;

        Thread thread = new Thread(new ConfirmDialogTask(this));

        thread.start();
    }

    public native void dc(int result);

    public native void lc(int result);

    public void ms() {
        String url = marketUrlPrefix + this.getPackageName();

        // open market page
        this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void nc() {
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // The result goes to the native overload nc(int). It is -1 when no network is active or
        // connected, and otherwise the ConnectivityManager type constant, such as TYPE_WIFI.
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        if (activeInfo == null || !activeInfo.isConnected()) {
            nc(-1);
        } else {
            nc(activeInfo.getType());
        }
    }

    public native void nc(int connectionType);

    public void nws() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * This does not call super, so the back key only logs and never closes the activity.
     */
    @Override
    public void onBackPressed() {
        Log.e(logTag, "onBackPressed");
    }

    @Override
    public void onPause() {
        Log.e(logTag, "onPause");
        super.onPause();
    }

    @Override
    public void onRestart() {
        Log.e(logTag, "onRestart");
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.e(logTag, "onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.e(logTag, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.e(logTag, "onStop");
        super.onStop();
    }

    public String png() {
        return getPackageName();
    }

    /**
     * Returns the manifest versionCode, or 100000 if the package lookup throws.
     */
    public int vng() {
        int code = defaultVersionCode;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            code = info.versionCode;
        } catch(Exception ex) {
            // leave default version code
        }
        return code;
    }

}
