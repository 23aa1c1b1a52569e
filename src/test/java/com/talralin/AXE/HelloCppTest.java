package com.talralin.AXE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each entry point as the native game calls it, with HelloCpp launched as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class HelloCppTest {
    @Before
    public void launch() throws ClassNotFoundException {
        HelloCpp.instance = null;
        new Launch().launch();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchCreatesTheActivityAndHandsTheMusicSwitchToNativeCode() {
        assertNotNull(HelloCpp.instance);
        assertEquals(List.of("nativeInitMusic true"), logs("hellocpp"));
    }
}
