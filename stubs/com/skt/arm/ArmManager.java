// Stand-in for SKT ARM's licence manager. The licence service is not rebuilt:
// every check ends in the refusal code 3.
package com.skt.arm;

import android.content.Context;

public class ArmManager {
    public int nNetState;
    private ArmListener listener;

    public ArmManager(Context context) {
    }

    public void setArmListener(ArmListener listener) {
        this.listener = listener;
    }

    public void ARM_Plugin_ExecuteARM(String payload) {
        nNetState = 3;
        listener.onArmResult();
    }
}
