// Stand-in for SKT ARM's listener: onArmResult() reports that ArmManager.nNetState is set.
package com.skt.arm;

public interface ArmListener {
    void onArmResult();
}
