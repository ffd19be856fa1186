/*
 * Runs the lock screen as an AndEngine activity on a 480x800 portrait camera. AndEngine calls
 * onCreateEngineOptions, then onCreateResources, then onCreateScene. The scene step needs the
 * resources, fonts and date loaded first, and it builds MyScene, which reaches this activity
 * through getObj, so obj is set in onCreate. onCreateScene also starts battery status, location
 * finding and the drawers, then runs tick once. The tick reposts itself every second on handler
 * until onDestroy removes it. open_function is the launcher that MyScene's buttons use.
 */
package com.fenviro.crystalclock.lock.theme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.color.Color;

import Manager.ResourceManager;
import Manager.SceneManager;
import Utils.Constant;
import YahooWeather.LocationFinder;
import drawer.DrawerMainClass;

/**
 * The lock screen: the clock scene with its two drawers. The running instance is reachable
 * through getObj.
 */
public class ScannerScreen extends SimpleLayoutGameActivity {

	/**
	 * Static, so it holds the last created instance; each onCreate replaces it.
	 */
	static ScannerScreen obj;
	public Sprite minutesNeedle, hourNeedle;
	Camera camera;
	/**
	 * Kept from the last setBatteryInfo or from onCreateScene, so each tick repaints the battery
	 * line in the same colour.
	 */
	boolean isCharging;
	/**
	 * Bound to the looper of the thread that constructs the activity, so tick runs on that thread.
	 */
	Handler handler = new Handler();
	// Moves the needles and refreshes the battery line once a second.
	Runnable tick = new Runnable() {
		@Override
		public void run() {
			AppFont.getInstance().setTime();
			setBatteryInfo(isCharging);
			// Posting from inside run keeps a single chain of ticks going, one second apart.
			handler.postDelayed(this, 1000);
		}
	};

	public static ScannerScreen getObj() {
		return obj;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set first, so getObj already returns this instance when the engine's callbacks build
		// MyScene.
		obj = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Written into the shared Constant fields before the camera and MyScene read them;
		// MyScene's background spans exactly these sizes.
		Constant.CAMERA_WIDTH = 480;
		Constant.CAMERA_HEIGHT = 800;
		camera = new Camera(0, 0, Constant.CAMERA_WIDTH, Constant.CAMERA_HEIGHT);
		// true asks for full screen, and RatioResolutionPolicy keeps the 480:800 ratio on any
		// display.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(Constant.CAMERA_WIDTH, Constant.CAMERA_HEIGHT), camera);
	}

	@Override
	protected void onCreateResources() {
		// ResourceManager is prepared with the engine, camera and buffer manager before its
		// resources load, and both happen before MyScene is built.
		ResourceManager.getInstance().prepareManager(getEngine(), this, camera, getVertexBufferObjectManager());
		ResourceManager.getInstance().onCreateResource();
		AppFont.getInstance().setMainContext(this);
		AppFont.getInstance().load_font();
		Date_Time.getInstance().setMainContext(this);
		Date_Time.getInstance().load_time_date();
	}

	@Override
	protected Scene onCreateScene() {
		MyScene scene = new MyScene();
		SceneManager.getInstance().setScene(scene);
		// The time text is attached after MyScene's sprites, so it draws above them.
		AppFont.getInstance().creat_font_for_date_time(scene, getVertexBufferObjectManager());
		scene.attachChild(AppFont.getInstance().myTime);

		BatteryInfo.getInstance().setMainContext(this);
		BatteryInfo.getInstance().BatteryChargingStatus();
		// Seeds isCharging so the first tick colours the battery line before any charger broadcast
		// calls setBatteryInfo.
		isCharging = BatteryInfo.getInstance().isBatteryCharging();

		LocationFinder.getInstance().start_Location_Finding(this);

		DrawerMainClass drawer = new DrawerMainClass();
		drawer.setContext(this);
		drawer.drawer_code();

		// Runs the first tick at once, so the needles, time and battery line are set before the
		// scene shows. That run also posts the next tick a second later.
		tick.run();
		return scene;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.lock_screen;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.render_surface;
	}

	/**
	 * "w" scales by screen width and any other value by height, with size as a percentage.
	 */
	public int getSize(String dimention, float size) {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Example: getSize("w", 25) on a 1080-pixel-wide screen gives 25 / 100 * 1080 = 270. The
		// int cast drops any fraction.
		return (int) (size / 100 * (dimention.equals("w") ? dm.widthPixels : dm.heightPixels));
	}

	/**
	 * Shows the battery level, green while charging, and the temperature, which the battery
	 * reports in tenths of a degree.
	 */
	public void setBatteryInfo(boolean charging) {
		// Stores the flag so that later ticks, which pass isCharging back in, keep this colour.
		isCharging = charging;
		AppFont font = AppFont.getInstance();
		font.battery_text.setText(BatteryInfo.getInstance().getBatteryLevel() + " %");
		font.battery_text.setColor(charging ? Color.GREEN : Color.WHITE);
		// Example: a reading of 315 shows "31.5C". Dividing by 10f keeps the decimal.
		font.TemperatureText.setText(BatteryInfo.getInstance().batteryTemp / 10f + "C");
	}

	/**
	 * Opens the function at this index of the drawer's images: messaging, camera, calendar,
	 * settings, gallery, dialer, calculator, flashlight, own contact, music.
	 */
	public void open_function(int index) {
		// Cases 0, 2, 4, 6 and 9 add a category to this ACTION_MAIN intent, and the other cases
		// replace it. An index outside 0 to 9 starts the bare ACTION_MAIN intent.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		switch (index) {
		case 0:
			intent.addCategory(Intent.CATEGORY_APP_MESSAGING);
			break;
		case 1:
			intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
			break;
		case 2:
			intent.addCategory(Intent.CATEGORY_APP_CALENDAR);
			break;
		case 3:
			intent = new Intent(Settings.ACTION_SETTINGS);
			break;
		case 4:
			intent.addCategory(Intent.CATEGORY_APP_GALLERY);
			break;
		case 5:
			intent = new Intent(Intent.ACTION_DIAL);
			break;
		case 6:
			intent.addCategory(Intent.CATEGORY_APP_CALCULATOR);
			break;
		case 7:
			intent = new Intent(this, FlashActivity.class);
			break;
		case 8:
			intent = new Intent(Intent.ACTION_VIEW, ContactsContract.Profile.CONTENT_URI);
			break;
		case 9:
			intent.addCategory(Intent.CATEGORY_APP_MUSIC);
			break;
		}
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Without this, the tick would keep reposting itself after the activity is destroyed.
		handler.removeCallbacks(tick);
		BatteryInfo.getInstance().unRegisterService();
	}

}
