/*
 * Starts the app as Android would: it asks the package manager for this package's launcher intent,
 * loads the activity class that the intent names, and lets Robolectric create, start and resume
 * it. HelloCppTest calls launch() before each test, so this also serves as its setup.
 */
package com.talralin.AXE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: launches the package's launcher intent as Android would, with Robolectric as
 * the Android host. Run it with {@code mvn -q test -Dtest=Launch -Drobolectric.logging=stdout}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage gives null when no launcher activity is declared, and this
        // line then throws. A component that is not an Activity fails with ClassCastException.
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(activity, intent).setup();
    }
}
