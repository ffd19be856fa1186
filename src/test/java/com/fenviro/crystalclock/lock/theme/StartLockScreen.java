package com.fenviro.crystalclock.lock.theme;

import android.content.Intent;
import android.os.BatteryManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start example: the device's part (a battery broadcast), then the lock screen as the
 * launcher starts it, printing what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLockScreen {

	/** The device's part: the battery at the given level, 31.5 degrees, in the given status. */
	public static void battery(int level, int status) {
		// Sticky, so a receiver registered later still gets this intent at once. Temperature is in
		// tenths of a degree: 315 is 31.5.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
				.putExtra(BatteryManager.EXTRA_STATUS, status));
	}

	public static ScannerScreen start() {
		// Sent before setup so the battery state is already there when the screen starts.
		battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING);
		// setup() runs create, start and resume, as a launch does.
		return Robolectric.buildActivity(ScannerScreen.class).setup().get();
	}

	@Test
	public void printWhatTheLockScreenShows() {
		ScannerScreen screen = start();

		AppFont font = AppFont.getInstance();
		// Prints only; nothing here is asserted.
		System.out.println("scene: " + screen.getEngine().getScene().getChildCount() + " entities");
		System.out.println("time: " + font.myTime.getText() + " " + Date_Time.getInstance().AM_or_PM);
		System.out.println("date: " + Date_Time.getInstance().curruntDate + ", " + font.day_text.getText());
		System.out.println("battery: " + font.battery_text.getText() + ", " + font.TemperatureText.getText());
		System.out.println("needles: hour " + screen.hourNeedle.getRotation() + ", minutes " + screen.minutesNeedle.getRotation());
		System.out.println("drawer rows: left " + ((ListView) screen.findViewById(R.id.list_slidermenu_L)).getCount()
				+ ", right " + ((ListView) screen.findViewById(R.id.list_slidermenu_R)).getCount());
	}
}
