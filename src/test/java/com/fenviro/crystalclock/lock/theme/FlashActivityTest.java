/*
 * Robolectric tests of FlashActivity's torch. The camera the activity opens is read through the
 * static FlashActivity.cam, and the button and screen backgrounds are checked by the drawable
 * resource they were created from. One test shadows Camera.open to throw, then expects a tap and a
 * pause to pass with cam left null. The other taps on and off, then checks that the activity
 * finishes, that its interstitial loads once the main looper runs, and that pause releases the
 * camera.
 */
package com.fenviro.crystalclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

	int shown(View view) {
		// Compares resource ids, so the view must take its background from a resource for this to
		// match.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/** A camera that another app holds. */
	@Implements(Camera.class)
	public static class BusyCamera {
		@Implementation
		protected static Camera open() {
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	@Test
	@Config(shadows = BusyCamera.class)
	public void aBusyCameraLeavesTheScreenUp() {
		ActivityController<FlashActivity> controller = Robolectric.buildActivity(FlashActivity.class).setup();
		controller.get().findViewById(R.id.btn).performClick();
		// Reaching pause and stop without an exception shows that the failed open is survived.
		controller.pause().stop();
		assertNull(FlashActivity.cam);
	}

	@Test
	public void tapsTurnTheTorchOnThenOffAndLeave() {
		ActivityController<FlashActivity> controller = Robolectric.buildActivity(FlashActivity.class).setup();
		FlashActivity flash = controller.get();
		Camera camera = FlashActivity.cam;
		Camera.Parameters parameters = camera.getParameters();
		// Declares off and torch as supported before any tap, and starts with the flash off.
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
		parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		camera.setParameters(parameters);
		View button = flash.findViewById(R.id.btn);
		assertEquals(R.drawable.flash_off, shown(button));
		assertEquals(R.drawable.flash_bg, shown(flash.findViewById(R.id.myScreen)));

		button.performClick();
		assertEquals(R.drawable.flash_on, shown(button));
		assertEquals(R.drawable.flash_bg_on, shown(flash.findViewById(R.id.myScreen)));
		// The first tap sets torch mode and starts the preview; the second turns both off.
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());

		button.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
		assertFalse(shadowOf(camera).isPreviewing());
		assertTrue(flash.isFinishing());
		// Runs the work queued on the main looper before the interstitial is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(flash.adMobInterstitial.isLoaded());

		controller.pause();
		// Pause releases the camera even though the activity has already finished.
		assertTrue(shadowOf(camera).isReleased());
	}
}
