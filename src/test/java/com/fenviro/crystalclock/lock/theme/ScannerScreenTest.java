/*
 * Robolectric tests of the whole lock screen started through StartLockScreen.start: the scene's
 * sprites and texts, the per-second tick, button touches, charger broadcasts, location lookup and
 * restarts. AppFont and Date_Time are singletons, so the fields font and time read what the
 * running screen last wrote. Location tests change the shadowed LocationManager or Geocoder before
 * start, because start begins location finding.
 */
package com.fenviro.crystalclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.MediaStore;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import Manager.ResourceManager;
import Manager.SceneManager;
import YahooWeather.LocationFinder;

@RunWith(RobolectricTestRunner.class)
public class ScannerScreenTest {

	AppFont font = AppFont.getInstance();
	Date_Time time = Date_Time.getInstance();

	/** The device's geocoder: it knows one place, at the coordinates cut as LocationFinder cuts them. */
	@Implements(Geocoder.class)
	public static class LondonGeocoder {
		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			// 51.5074 and -0.1278 from locationFinderNamesTheCity must arrive here as exactly 51.5
			// and -0.12; any other pair gets no address.
			if (latitude != 51.5 || longitude != -0.12) {
				return Collections.emptyList();
			}
			Address address = new Address(Locale.UK);
			address.setLocality("London");
			address.setCountryName("United Kingdom");
			return Arrays.asList(address);
		}
	}

	List<Object> texts(Entity scene) {
		List<Object> texts = new ArrayList<Object>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			// Only Text children are collected, in attach order, so the expected list below also
			// fixes the order in which the texts are attached.
			if (scene.getChildByIndex(i) instanceof Text) {
				texts.add(((Text) scene.getChildByIndex(i)).getText().toString());
			}
		}
		return texts;
	}

	void assertNeedlesAtCurrentTime(ScannerScreen screen) {
		// the clock may pass a minute between the tick and this check
		assertTrue(Math.floorMod(Calendar.getInstance().get(Calendar.MINUTE) - time.minuts, 60) <= 1);
		// Six degrees per minute: minute 20 gives 120.
		assertEquals(time.minuts * 6, screen.minutesNeedle.getRotation(), 0);
		// Thirty degrees per hour plus half a degree per minute: 3:20 gives 90 + 10 = 100.
		assertEquals(time.hours * 30 + time.minuts / 2, screen.hourNeedle.getRotation(), 0);
		assertEquals(time.curruntHour, font.myTime.getText());
	}

	@Test
	public void startShowsTheClockDateAndBattery() {
		ScannerScreen screen = StartLockScreen.start();
		MyScene scene = (MyScene) screen.getEngine().getScene();

		HashSet<Object> regions = new HashSet<Object>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChildByIndex(i) instanceof Sprite) {
				regions.add(((Sprite) scene.getChildByIndex(i)).getTextureRegion());
			}
		}
		// Every lockerScreen region appears on some sprite of the scene, and no other region does.
		assertEquals(new HashSet<Object>(Arrays.asList(ResourceManager.getInstance().lockerScreen)), regions);
		// MyScene attaches 9 decorations and glows plus 5 buttons, which makes 14, so no two
		// sprites share a region.
		assertEquals(14, regions.size());

		Calendar now = Calendar.getInstance();
		// The texts are expected in order: date, English weekday, temperature, battery level,
		// time. "31.5C" and "80 %" come from the battery readings in place when start runs.
		assertEquals(Arrays.asList(new SimpleDateFormat("dd  MMM").format(now.getTime()),
				new SimpleDateFormat("EEEE", Locale.US).format(now.getTime()), "31.5C", "80 %", time.curruntHour),
				texts(scene));
		// White means the screen starts out not charging.
		assertSame(Color.WHITE, font.battery_text.getColor());
		assertNeedlesAtCurrentTime(screen);
	}

	@Test
	public void theTickMovesTheNeedles() {
		ScannerScreen screen = StartLockScreen.start();
		// Rotations of -1 and an empty time text can only be undone by a tick.
		screen.minutesNeedle.setRotation(-1);
		screen.hourNeedle.setRotation(-1);
		font.myTime.setText("");
		// Advancing the main looper by one second runs the posted tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNeedlesAtCurrentTime(screen);
	}

	void touch(MyScene scene, Sprite sprite, int action) {
		// Touches one pixel inside the sprite's top-left corner, in scene coordinates.
		assertTrue(scene.onSceneTouchEvent(new TouchEvent(sprite.getX() + 1, sprite.getY() + 1, action)));
	}

	@Test
	public void buttonsOpenTheirScreensAndLockUnlocks() {
		ScannerScreen screen = StartLockScreen.start();
		MyScene scene = (MyScene) screen.getEngine().getScene();
		// Indexes follow MyScene's registration order, so 0 is lock and 4 is settings.
		List<Sprite> buttons = scene.getTouchAreas();

		touch(scene, buttons.get(1), TouchEvent.ACTION_DOWN);
		assertTrue(scene.callGlow.isVisible());
		touch(scene, buttons.get(1), TouchEvent.ACTION_UP);
		assertFalse(scene.callGlow.isVisible());
		assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());

		touch(scene, buttons.get(2), TouchEvent.ACTION_DOWN);
		assertTrue(scene.smsGlow.isVisible());
		touch(scene, buttons.get(2), TouchEvent.ACTION_UP);
		assertFalse(scene.smsGlow.isVisible());
		assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_MESSAGING));

		// Camera and settings act on an up alone; no down is needed first.
		touch(scene, buttons.get(3), TouchEvent.ACTION_UP);
		assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(screen).getNextStartedActivity().getAction());
		touch(scene, buttons.get(4), TouchEvent.ACTION_UP);
		assertEquals(ListClass.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		assertFalse(screen.isFinishing());
		// Lock is tested last because it finishes the screen.
		touch(scene, buttons.get(0), TouchEvent.ACTION_UP);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void chargerBroadcastsRefreshTheBatteryLine() {
		StartLockScreen.start();
		// Sets the new level and status first, then sends the power broadcast that makes the
		// screen refresh its battery line.
		StartLockScreen.battery(90, BatteryManager.BATTERY_STATUS_FULL);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
		// Broadcasts are delivered on the main looper, so it is idled before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("90 %", font.battery_text.getText());
		assertSame(Color.GREEN, font.battery_text.getColor());

		StartLockScreen.battery(85, BatteryManager.BATTERY_STATUS_DISCHARGING);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("85 %", font.battery_text.getText());
		assertSame(Color.WHITE, font.battery_text.getColor());
	}

	@Test
	@Config(shadows = LondonGeocoder.class)
	public void locationFinderNamesTheCity() {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(51.5074);
		location.setLongitude(-0.1278);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.simulateLocation(location);
		StartLockScreen.start();
		assertEquals("London United Kingdom", LocationFinder.getInstance().getNameOfCurruntCity());
	}

	@Test
	public void withoutProviderAToastTellsAndTheScreenStarts() {
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Disables every provider, so location finding has none to use and shows its toast.
		for (String provider : manager.getAllProviders()) {
			shadowOf(manager).setProviderEnabled(provider, false);
		}
		ScannerScreen screen = StartLockScreen.start();
		assertEquals("No Provider Found", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.getEngine().getScene() instanceof MyScene);
	}

	@Test
	public void aSecondStartShowsItsScenesOnItsOwnEngine() {
		StartLockScreen.battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING);
		ActivityController<ScannerScreen> first = Robolectric.buildActivity(ScannerScreen.class).setup();
		// The first screen is finished and destroyed before the second starts, so the second is
		// the one ScannerScreen.obj and SceneManager point at.
		first.get().finish();
		first.pause().stop().destroy();

		ScannerScreen second = StartLockScreen.start();
		assertSame(SceneManager.getInstance().getCurrentScene(), second.getEngine().getScene());
		// A MyScene built outside start reads ScannerScreen.getObj, which is now the second
		// screen.
		MyScene next = new MyScene();
		SceneManager.getInstance().setScene(next);
		assertSame(next, second.getEngine().getScene());
		// setScene must act on the current engine, not on the one from the first start.
		assertNotSame(next, first.get().getEngine().getScene());
	}
}
