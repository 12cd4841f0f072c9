/*
 * Checks the launch screen's Start button under both timings of the stub InterstitialAd. Pressed
 * before the one-second load finishes, it must open MainActivity at once; pressed after, it must
 * show the ad and open MainActivity only once the ad closes. Both paths end with the same
 * transition animations and the splash finishing.
 */
package com.application.rashidalee.animalsoundsforkids;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * These fields run again for each test, so every test gets its own splash started from the
     * real launch intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    private final splash_screen activity = Robolectric.buildActivity(splash_screen.class, launch).setup().get();

    @Test
    public void launchingTheAppShowsTheStartButton() {
        // Confirms the manifest's launcher is the splash, so these tests cover what users actually
        // open first.
        assertEquals(splash_screen.class.getName(), launch.getComponent().getClassName());
        Button start = activity.findViewById(R.id.Cbtn);
        assertTrue(start.isShown());
        assertEquals("Start", start.getText().toString());
    }

    @Test
    public void startBeforeTheAdHasLoadedOpensTheAnimalsAtOnce() {
        // No looper time has passed, so the stub's delayed load has not run and the ad still
        // reports not loaded.
        activity.findViewById(R.id.Cbtn).performClick();
        assertOpenedAnimalsAndFinished();
    }

    @Test
    public void startOnceTheAdHasLoadedShowsItAndOpensTheAnimalsWhenItCloses() {
        // Advancing the looper by LOAD_MILLIS runs the stub's posted load, which sets loaded and
        // calls onAdLoaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InterstitialAd.LOAD_MILLIS));
        activity.findViewById(R.id.Cbtn).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // While the ad is showing, nothing may have been started yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Cancelling dismisses the dialog, whose dismiss listener in the stub calls onAdClosed.
        ad.cancel();
        // Lets the posted work of starting the activity and finishing the splash run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpenedAnimalsAndFinished();
    }

    private void assertOpenedAnimalsAndFinished() {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.from_top, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.from_top_exit, shadow.getPendingTransitionExitAnimationResourceId());
        assertTrue(activity.isFinishing());
    }
}
