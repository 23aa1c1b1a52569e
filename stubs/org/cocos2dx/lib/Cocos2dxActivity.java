/*
 * Stand-in for the cocos2d-x engine's activity, which is not rebuilt here: a plain Activity with
 * no GL view or renderer.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /** There is no GL thread here, so the runnable runs on the UI thread. */
    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x itself queues this on its GL view.
        runOnUiThread(runnable);
    }
}
