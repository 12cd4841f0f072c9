/*
 * Drives MainActivity's picture, next, previous and back controls under Robolectric and checks the
 * shown picture, the playing sound and the latest toast. Every MediaPlayer the activity creates is
 * captured in creation order, so assertPlays can inspect the newest player and the one just before
 * it. Each test begins on the dog, the first animal.
 */
package com.application.rashidalee.animalsoundsforkids;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Filled by the create listener; it is a fresh list for each test because JUnit builds a new
     * instance per test.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void open() {
        // Gives every data source an empty MediaInfo, so the shadow player accepts any raw sound
        // the activity sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Both hooks must be set before the activity is built, or the player made while opening is
        // not recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void openingShowsToolbarBannerAndPlaysTheDog() {
        Toolbar toolbar = activity.findViewById(R.id.home_toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertEquals("Animal Sounds for Kids", toolbar.getTitle());
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        assertShowsAndPlays(R.drawable.dog, R.raw.dog);
        // Exactly one player after opening means the dog sound is played once on open, not once
        // per lifecycle step.
        assertEquals(1, players.size());
    }

    @Test
    public void tappingThePictureReplaysTheCurrentAnimal() {
        activity.image1.performClick();
        assertPlays(R.raw.dog);
        assertEquals("Dog", ShadowToast.getTextOfLatestToast());

        activity.next.performClick();
        activity.image1.performClick();
        assertPlays(R.raw.cat);
        assertEquals("Cat", ShadowToast.getTextOfLatestToast());
        // Three clicks have run by this point, and the count of 3 holds them to three toasts in
        // all.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void nextShowsTheNextAnimal() {
        activity.next.performClick();
        assertMovedTo(R.drawable.cat, R.raw.cat, "Cat");
    }

    @Test
    public void previousFromTheFirstWrapsToTheLastAndNextWrapsBack() {
        // From the dog at index 0, previous wraps to the donkey, the last animal, and next from
        // the donkey wraps back to the dog.
        activity.previous.performClick();
        assertMovedTo(R.drawable.donkey, R.raw.donkey, "Donkey");
        activity.next.performClick();
        assertMovedTo(R.drawable.dog, R.raw.dog, "Dog");
    }

    @Test
    public void backAsksBeforeLeaving() {
        AlertDialog dialog = pressBack();
        assertEquals("Are you sure you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work posted to the main looper so the dialog has finished dismissing before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back press opens a new dialog; its positive button must finish the activity.
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void assertMovedTo(int picture, int sound, String name) {
        assertShowsAndPlays(picture, sound);
        assertEquals(name, ShadowToast.getTextOfLatestToast());
        // Every move starts a fresh 1000 ms alpha fade on the picture.
        Animation fade = activity.image1.getAnimation();
        assertTrue(fade instanceof AlphaAnimation);
        assertEquals(1000, fade.getDuration());
    }

    private void assertShowsAndPlays(int picture, int sound) {
        // Compares the resource id the drawable was created from, not its pixels.
        assertEquals(picture, shadowOf(activity.image1.getDrawable()).getCreatedFromResId());
        assertPlays(sound);
    }

    /** The newest player plays the sound, and the one before it was released first. */
    private void assertPlays(int sound) {
        ShadowMediaPlayer playing = shadowOf(players.get(players.size() - 1));
        assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + sound),
                playing.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
        // With only one player there is nothing older to check; otherwise the older player must be
        // in END, which it reaches only after release.
        if (players.size() > 1) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 2)).getState());
        }
    }
}
