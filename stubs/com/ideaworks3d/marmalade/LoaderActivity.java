// Stand-in for the Marmalade engine's LoaderActivity, which hosts the game's native code.
// The engine is not rebuilt: this activity only sets m_Activity to itself in onCreate.
package com.ideaworks3d.marmalade;

import android.app.Activity;
import android.os.Bundle;

public class LoaderActivity extends Activity {
    public static LoaderActivity m_Activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Activity = this;
    }
}
