// Stand-in for the Google Play licensing library's policy; the refusing LicenseChecker never asks it.
package com.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy {
    /**
     * Keeps nothing; the library loads saved licence state here.
     */
    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}
