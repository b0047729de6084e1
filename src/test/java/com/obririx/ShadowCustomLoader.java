// Stand-in for the game's native side (the Marmalade engine's code), which receives CustomLoader's
// native calls: this Robolectric shadow records them as "dc(1)", "lc(0)", "nc(-1)".
package com.obririx;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Extending ShadowActivity keeps Robolectric's activity shadowing, such as started intents and
 * finishing, for CustomLoader subclasses, while the three native methods below are replaced.
 */
@Implements(CustomLoader.class)
public class ShadowCustomLoader extends ShadowActivity {
    /**
     * CopyOnWriteArrayList is needed because dialog buttons record from their own Looper thread
     * while the test thread polls and reads the list.
     */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    @Implementation
    protected void dc(int result) {
        calls.add("dc(" + result + ")");
    }

    @Implementation
    protected void lc(int result) {
        calls.add("lc(" + result + ")");
    }

    @Implementation
    protected void nc(int connectionType) {
        calls.add("nc(" + connectionType + ")");
    }
}
