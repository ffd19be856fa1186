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

	@Test
	public void start() {
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
		ScannerScreen screen = Robolectric.buildActivity(ScannerScreen.class).setup().get();

		AppFont font = AppFont.getInstance();
		System.out.println("scene: " + screen.getEngine().getScene().getChildCount() + " entities");
		System.out.println("time: " + font.myTime.getText() + " " + Date_Time.getInstance().AM_or_PM);
		System.out.println("day: " + font.day_text.getText());
		System.out.println("battery: " + font.battery_text.getText() + ", " + font.TemperatureText.getText());
		System.out.println("needles: hour " + screen.hourNeedle.getRotation() + ", minutes " + screen.minutesNeedle.getRotation());
		System.out.println("drawer rows: left " + ((ListView) screen.findViewById(R.id.list_slidermenu_L)).getCount()
				+ ", right " + ((ListView) screen.findViewById(R.id.list_slidermenu_R)).getCount());
	}
}
