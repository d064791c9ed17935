/*
 * Drives the splash, share and home screens under Robolectric and checks which screen each action
 * starts, with what intent and flags. start injects a consent object into the ConsentManager
 * singleton by reflection before the splash is created, so the tests can pick the path with ads or
 * without them. share writes a small PNG and hands its URI to a share screen controller, which
 * each test advances only as far as it needs. assertOpensHome takes the next started intent,
 * checks that it targets the home screen and also launches home with it. The last test checks the
 * bounce curve's numbers directly.
 */
package com.ElteVel.CameraApp.effect.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import animation.BounceInterpolator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Set by each share() call to the file written there, so the share test can compare it with
     * the sent stream.
     */
    Uri imageUri;

    /**
     * The field is replaced before the splash is built, so whatever the splash reads from it
     * during create() is already the given object.
     */
    static SplashTattooActivity start(ConsentInformation consent) throws Exception {
        Field field = ConsentManager.class.getDeclaredField("consentInformation");
        // The field is private, so access checks must be lifted before it is set.
        field.setAccessible(true);
        field.set(ConsentManager.getInstance(RuntimeEnvironment.getApplication()), consent);
        return Robolectric.buildActivity(SplashTattooActivity.class).create().get();
    }

    static Intent assertOpensHome(Activity activity) {
        // Returns and removes the oldest started intent, or null when there is none, which would
        // fail here with a NullPointerException rather than an assertion.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeTattooActivity.class.getName(), intent.getComponent().getClassName());
        // Running home through its whole lifecycle with the same intent makes the test fail as
        // well if home cannot start from it.
        Robolectric.buildActivity(HomeTattooActivity.class, intent).setup();
        return intent;
    }

    @Test
    public void withoutConsentHomeOpensAtOnceAndSplashFinishes() throws Exception {
        // The shared consent object's canRequestAds returns false, which takes the path without
        // ads.
        SplashTattooActivity activity = start(UserMessagingPlatform.getConsentInformation(null));
        assertOpensHome(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withConsentAdsStartOnceAndHomeOpensAfter3000ms() throws Exception {
        // An anonymous subclass whose canRequestAds returns true takes the path that starts ads.
        SplashTattooActivity activity = start(new ConsentInformation() {
            @Override
            public boolean canRequestAds() {
                return true;
            }
        });
        // A splash the user leaves at once opens nothing: the later assertNull sees every start.
        Robolectric.buildActivity(SplashTattooActivity.class).create().destroy();
        // The view with this id must already be visible while the splash waits.
        assertEquals(View.VISIBLE, activity.findViewById(2131296922).getVisibility());
        // 2999 ms of looper time must start nothing; one more millisecond reaches 3000 and home
        // must open.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertOpensHome(activity);
        // The queue is now empty, so home was started exactly once.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    ActivityController<ShareTattooActivity> share() throws Exception {
        // Writes an 8 by 8 black PNG into the app's files directory so the share screen has a real
        // image to load; its file URI goes in the uriImage extra as a string.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        imageUri = Uri.fromFile(file);
        Intent intent = new Intent().putExtra("uriImage", imageUri.toString());
        // Returned unstarted, so each test drives the lifecycle only as far as it needs.
        return Robolectric.buildActivity(ShareTattooActivity.class, intent);
    }

    @Test
    public void showsThePictureWithABouncingEntrance() throws Exception {
        // Only create() has run, so the entrance animation is already attached before the screen
        // starts.
        ActivityController<ShareTattooActivity> controller = share().create();
        ImageView image = controller.get().findViewById(2131296587);
        assertTrue(image.getAnimation().getInterpolator() instanceof BounceInterpolator);
        controller.start().resume().visible();
        // The picture may load off the main thread, so this polls up to 100 times, sleeping 20 ms
        // of real time and advancing the looper 100 ms each round, and stops as soon as a drawable
        // appears; that is about 2 s of real waiting at most.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void shareSendsTheImageWithTextAndStoreLinkThroughAChooser() throws Exception {
        ShareTattooActivity activity = share().setup().get();
        activity.findViewById(2131296595).performClick();
        // The started intent is the chooser; the send intent it wraps sits in its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The text must be a string resource, then a newline, then the store link for the package.
        assertEquals(activity.getString(2131820797) + "\nhttps://play.google.com/store/apps/details?id="
                + "com.ElteVel.CameraApp", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Comparing the whole flags value means the read grant must be the only flag set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags());
    }

    @Test
    public void homeOpensTheHomeScreenWithItsFlags() throws Exception {
        ShareTattooActivity activity = share().setup().get();
        activity.findViewById(2131296592).performClick();
        // Both flags must be set and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                assertOpensHome(activity).getFlags());
    }

    @Test
    public void backButtonSystemBackAndToolbarHomeFinishWithTheExitTransition() throws Exception {
        ShareTattooActivity button = share().setup().get();
        ShareTattooActivity system = share().setup().get();
        ShareTattooActivity toolbar = share().setup().get();
        // A menu item whose id is not android.R.id.home must leave the screen open.
        toolbar.onOptionsItemSelected(new RoboMenuItem(1));
        assertFalse(toolbar.isFinishing());
        button.findViewById(2131296586).performClick();
        system.onBackPressed();
        toolbar.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Each of the three ways out must finish the screen and set the same pending enter
        // animation.
        for (ShareTattooActivity activity : List.of(button, system, toolbar)) {
            assertTrue(activity.isFinishing());
            assertEquals(2130772006, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        }
    }

    @Test
    public void bounceStartsAtZeroOvershootsOneAndSettlesAtOne() {
        // With decay 0.2 and frequency 20: at 0.15, exp(-0.75) is about 0.47 and cos(3) about
        // -0.99, giving about 1.47; at 1, exp(-5) is about 0.0067 and cos(20) about 0.41, giving
        // about 0.997, inside the 0.01 tolerance.
        BounceInterpolator bounce = new BounceInterpolator(0.2d, 20.0d);
        assertEquals(0f, bounce.getInterpolation(0f), 1e-6f);
        assertEquals(1f, bounce.getInterpolation(1f), 0.01f);
        assertTrue(bounce.getInterpolation(0.15f) > 1f);
    }
}
