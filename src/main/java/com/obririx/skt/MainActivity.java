/*
 * The SKT ARM variant of the loader. lc(String) keeps the payload, runs the ARM check with this
 * activity as listener, and reports 2 to native lc if setup throws. onArmResult reads the
 * manager's nNetState and maps it to native results.
 */
package com.obririx.skt;

import android.os.Bundle;
import android.util.Log;

import com.obririx.CustomLoader;
import com.skt.arm.ArmListener;
import com.skt.arm.ArmManager;

public class MainActivity extends CustomLoader implements ArmListener {
    private final String logTag = "MA";
    public static MainActivity s_mainActivity = null;

    private ArmManager armManager = null;
    private String armPayload = null;

    public void lc(String payload) {
        armPayload = payload;

        try {
            armManager = new ArmManager(this);
            armManager.setArmListener(this);
            armManager.ARM_Plugin_ExecuteARM(armPayload);
        } catch (Exception e) {
            e.printStackTrace();
            lc(2);
        }
    }

    @Override
    public void onArmResult() {
        ArmManager manager = armManager;
        // State 1 gives 0, and states 3 and 20 give 1. Any other state sends nothing, so native
        // code gets no result in that case.
        switch(manager.nNetState)
        {
            case 1:
                lc(0);
                break;
            case 3:
            case 20:
                lc(1);
                break;
            default:
                break;
        }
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
