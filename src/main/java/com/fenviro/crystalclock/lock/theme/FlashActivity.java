/*
 * Full-screen torch screen built on the legacy Camera API. onCreate opens the camera into the
 * static cam and wires a button. The first tap switches to torch mode and starts the preview; the
 * next tap restores the saved flash mode, stops the preview, requests an interstitial ad and
 * finishes the activity. A hidden SurfaceView supplies the preview display through the
 * SurfaceHolder callbacks, and the camera is released in onPause, onStop and surfaceDestroyed.
 */
package com.fenviro.crystalclock.lock.theme;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class FlashActivity extends Activity implements SurfaceHolder.Callback {

	boolean lite_switch = false;

	private SurfaceHolder surfaceHolder;
	private SurfaceView surfaceView;

	ImageView on_off_btn;
	private int screenHeight;
	private int screenWidth;
	static Camera cam = null;
	RelativeLayout rl;
	private String mFlashMode;
	PublisherInterstitialAd adMobInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.flash_xml);

		// Must run before any getSize call, because getSize scales by the screen size stored here.
		// Until then both dimensions are 0, and so is every size.
		checkSize();

		// Camera.open throws if another client holds the camera; cam is then null and the torch does
		// nothing.
		try {
			cam = Camera.open();
		} catch (RuntimeException e) {
			cam = null;
		}

		ImageView lite_shell = (ImageView) findViewById(R.id.lite_shell);
		// lite_shell spans the full width and 71% of the height, pinned to the bottom.
		RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(getSize("w", 100), getSize("h", 71));

		param2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lite_shell.setLayoutParams(param2);

		rl = (RelativeLayout) findViewById(R.id.myScreen);
		rl.setBackgroundResource(R.drawable.flash_bg);

		on_off_btn = (ImageView) findViewById(R.id.btn);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(getSize("w", 15), getSize("h", 20));

		param.addRule(RelativeLayout.CENTER_HORIZONTAL);

		on_off_btn.setLayoutParams(param);

		// The margin is set on the params object already assigned to on_off_btn.
		param.setMargins(0, getSize("h", 71), 0, 0);

		/* Respond to button clicks */
		on_off_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// lite_switch tracks the on state. Only turning the torch off leads to the ad and
				// finish().
				if (lite_switch) // if led is on
				{
					lite_switch = false;// set led off

					on_off_btn.setBackgroundResource(R.drawable.flash_off);
					rl.setBackgroundResource(R.drawable.flash_bg);

					turnOff();
					admob_interstial();
					finish();

				} else {
					lite_switch = true;// set led on
					on_off_btn.setBackgroundResource(R.drawable.flash_on);
					rl.setBackgroundResource(R.drawable.flash_bg_on);
					turnOn();

				}

			}
		});

		try {
			surfaceView = (SurfaceView) findViewById(R.id.hiddenSurfaceView);
			surfaceHolder = surfaceView.getHolder();

			// Push-buffer surfaces were needed for camera preview on old Android versions, and
			// newer versions ignore this setting.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			// surfaceCreated then hands this surface to cam as its preview display.
			surfaceHolder.addCallback(FlashActivity.this);

		} catch (Exception e) {
		}

	}

	private void turnOff() {
		try {
			cam.stopPreview();
			final Camera.Parameters parameters = cam.getParameters();
			// Restores the flash mode that turnOn saved. If cam is null, the exception is caught
			// and logged.
			parameters.setFlashMode(mFlashMode);
			cam.setParameters(parameters);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void turnOn() {
		try {
			final Camera.Parameters parameters = cam.getParameters();
			// Devices without torch support are left untouched. getSupportedFlashModes returns
			// null when there is no flash, and that exception is caught.
			if (parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH)) {
				mFlashMode = parameters.getFlashMode();
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				cam.setParameters(parameters);
				cam.startPreview();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void checkSize() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

	}

	/**
	 * Returns size percent of the width for "w" and of the height for anything else, truncated.
	 * For example, 15 of a 1080-pixel width gives 162.
	 */
	public int getSize(String dimention, float size) {
		float x;

		if (dimention.equals("w")) {
			x = (size / 100) * screenWidth;

		} else {
			x = (size / 100) * screenHeight;
		}
		return (int) x;

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			cam.release();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Any pause ends the activity, and the camera is released below when cam is set.
		finish();

		if (cam != null) {
			cam.setPreviewCallback(null);
			try {
				surfaceView.getHolder().removeCallback(this);

			} catch (Exception e) {
				e.printStackTrace();
			}
			cam.release();

		}

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		try {
			cam.setPreviewDisplay(holder);

		} catch (Exception e) {
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		try {
			surfaceView.getHolder().removeCallback(this);
			cam.stopPreview();
			cam.release();
			// Clearing the static field makes later null checks on cam see no camera.
			cam = null;
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	
	public void admob_interstial() {
		
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Built on the UI thread with this activity as its context. The ad is shown only
				// from onAdLoaded, once loading finishes.
				adMobInterstitial = new PublisherInterstitialAd(FlashActivity.this);
				adMobInterstitial.setAdUnitId(getString(R.string.add_mob_id_intertitial));
				adMobInterstitial.loadAd(new PublisherAdRequest.Builder().build());
				adMobInterstitial.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
						if (adMobInterstitial.isLoaded()) {
							adMobInterstitial.show();
						}

					};
				});
				
			}
		});

	}

}
