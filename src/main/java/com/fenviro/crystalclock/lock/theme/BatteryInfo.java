/*
 * Singleton holding battery readings for the clock, and BatteryChargingStatus needs setMainContext
 * to have run first. BatteryChargingStatus registers a receiver that copies the raw EXTRA_LEVEL
 * and EXTRA_TEMPERATURE of every ACTION_BATTERY_CHANGED broadcast into fields, and these stay 0
 * until one arrives. unRegisterService removes that receiver through the same context.
 */
package com.fenviro.crystalclock.lock.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryInfo {
	public static BatteryInfo INSTANCE = new BatteryInfo();
	ScannerScreen context;

	int batteryLevel;
	private boolean isCharging;
	int batteryTemp;
	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			batteryTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
		}
	};

	public void setMainContext(ScannerScreen context) {

		this.context = context;

	}

	public static BatteryInfo getInstance() {
		return INSTANCE;
	}

	public void BatteryChargingStatus() {
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		context.registerReceiver(this.mBatInfoReceiver, ifilter);

		// Are we charging?
		Intent batteryStatus = this.context.registerReceiver(null, ifilter);
		int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING);

	}

	public int getBatteryLevel() {

		return batteryLevel;
	}

	public boolean isBatteryCharging() {
		return isCharging;
	}

	public void unRegisterService() {
		if (mBatInfoReceiver != null) {
			context.unregisterReceiver(mBatInfoReceiver);
		}
	}

}
