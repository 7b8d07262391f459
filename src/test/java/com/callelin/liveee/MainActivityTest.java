/*
 * Robolectric tests that build and set up MainActivity, then drive its "flutter_openApp" channel
 * through the stubbed messenger. The call helper gets its reply only because the messenger runs
 * the handler before send returns, so answer is filled in before it is read. The tests cover the
 * edge-to-edge window, openApp starting MainActivity and reporting false once nothing can be
 * started, and notImplemented for unknown methods and after destroy.
 */
package com.callelin.liveee;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    /**
     * Shared by every call, so each result overwrites the one before it.
     */
    private Object answer;

    private Object call(String method) {
        controller.get().getFlutterEngine().getBinaryMessenger().send("flutter_openApp", new MethodCall(method), new MethodChannel.Result() {
            public void success(Object result) {
                answer = result;
            }

            public void notImplemented() {
                answer = "notImplemented";
            }
        });
        return answer;
    }

    @Test
    public void startsEdgeToEdge() {
        assertFalse(controller.get().getWindow().decorFitsSystemWindows());
    }

    @Test
    public void openAppStartsLaunchIntent() {
        assertEquals(true, call("openApp"));
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
        // Removing the component leaves the second openApp with nothing to start, so it answers
        // false.
        shadowOf(controller.get().getPackageManager()).removeActivity(started.getComponent());
        assertEquals(false, call("openApp"));
    }

    @Test
    public void otherMethodsAndDetachedChannelAnswerNotImplemented() {
        assertEquals("notImplemented", call("closeApp"));
        // destroy makes the engine call onDetachedFromEngine on every added plugin before the
        // channel is used again.
        controller.destroy();
        assertEquals("notImplemented", call("openApp"));
    }
}
