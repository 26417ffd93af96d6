/*
 * Checks, on Robolectric's paused main looper, that the package's launch intent names LoadSamira
 * and that the splash opens SamiramisActivity and finishes only once six seconds have passed.
 */
package com.zallera.siriappleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadSamiraTest {

    @Test
    public void launcherStartsTheSplashWhichOpensTheMenuAfterSixSeconds() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zallera.siriappleapp");
        // Fails if the launch intent built from the manifest points at any other activity.
        assertEquals(LoadSamira.class.getName(), launcher.getComponent().getClassName());
        LoadSamira splash = Robolectric.buildActivity(LoadSamira.class, launcher).setup().get();

        // Five seconds is one short of the delay, so no start may be queued yet; a shorter timer
        // would fail here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SamiramisActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
