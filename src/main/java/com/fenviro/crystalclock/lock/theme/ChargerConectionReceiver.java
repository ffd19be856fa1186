/*
 * On each broadcast it receives, it reads the sticky ACTION_BATTERY_CHANGED intent without
 * registering a receiver. It then tells the ScannerScreen instance whether the battery is
 * charging, and both CHARGING and FULL count as true.
 */
package com.fenviro.crystalclock.lock.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class ChargerConectionReceiver extends BroadcastReceiver {

	boolean isCharging;
	boolean usbCharge;
	boolean acCharge;
	int chargePlug;

	@Override
	public void onReceive(Context context, Intent intent) {

		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

		Intent batteryStatus = context.getApplicationContext().registerReceiver(null, ifilter);

		int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		boolean charging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
		ScannerScreen.getObj().setBatteryInfo(charging);

	}

}
