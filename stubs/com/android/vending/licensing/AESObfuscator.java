// Stand-in for the Google Play licensing library's obfuscator; nothing is stored, so nothing is obfuscated.
package com.android.vending.licensing;

public class AESObfuscator {
    /**
     * Ignores its arguments; the library derives an AES key here.
     */
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
