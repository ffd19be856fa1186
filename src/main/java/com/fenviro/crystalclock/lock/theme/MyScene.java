/*
 * Builds the lock screen's scene from ResourceManager's lockerScreen regions, indexed by mainLock
 * ids, and hands the two needle sprites to the running ScannerScreen. Buttons are Sprite_game
 * touch areas that report to this scene by tag. A down shows the matching glow; an up hides both
 * glows and acts on the tag through ScannerScreen. The constructor needs ScannerScreen.getObj to
 * return the screen and the resources to be loaded, which ScannerScreen does before it builds this
 * scene.
 */
package com.fenviro.crystalclock.lock.theme;

import android.content.Intent;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import Manager.ResourceManager;
import Utils.Constant;
import Utils.Sprite_game;
import Utils.buttonClickHandler;
import sydatro.mainLock;

/**
 * The lock screen's scene on a 480x800 camera: the clock with its needles, the drawer arrows and
 * the buttons. A held call or sms button shows its glow.
 */
public class MyScene extends Scene implements buttonClickHandler {

	/**
	 * Read when the scene is built, so lockerScreen must already be loaded before any MyScene is
	 * constructed.
	 */
	TextureRegion region[] = ResourceManager.getInstance().lockerScreen;
	VertexBufferObjectManager vbom = ResourceManager.getInstance().vbom;
	Sprite callGlow, smsGlow;

	public MyScene() {
		ScannerScreen screen = ScannerScreen.getObj();
		// Children draw in attach order: the background first, then the box and arrows, the
		// needles, and the stud over the needles.
		attachChild(new Sprite(0, 0, Constant.CAMERA_WIDTH, Constant.CAMERA_HEIGHT, region[mainLock.BG_ID], vbom));
		attachChild(new Sprite(90, 250, region[mainLock.BOX_ID], vbom));
		attachChild(new Sprite(0, 360, region[mainLock.ARROW_LEFT_ID], vbom));
		attachChild(new Sprite(440, 360, region[mainLock.ARROW_RIGHT_ID], vbom));
		// The needles are stored on the screen rather than here; the tests read their rotation
		// there after each tick.
		screen.hourNeedle = new Sprite(236, 355, region[mainLock.HOUR_ID], vbom);
		attachChild(screen.hourNeedle);
		screen.minutesNeedle = new Sprite(237, 335, region[mainLock.MINUTS_ID], vbom);
		attachChild(screen.minutesNeedle);
		attachChild(new Sprite(230, 390, region[mainLock.STUD_ID], vbom));

		callGlow = new Sprite(30, 670, region[mainLock.CALLGLOW_ID], vbom);
		smsGlow = new Sprite(350, 670, region[mainLock.SMSGLOW_ID], vbom);
		// The glows start hidden and are attached before the buttons, so a glow draws beneath its
		// button.
		callGlow.setVisible(false);
		smsGlow.setVisible(false);
		attachChild(callGlow);
		attachChild(smsGlow);

		// Registration order fixes the touch area list: lock 0, call 1, sms 2, camera 3, settings
		// 4.
		button(200, 680, mainLock.LOCK_ID, "lock");
		button(40, 680, mainLock.CALL_ID, "call");
		button(360, 680, mainLock.SMS_ID, "sms");
		button(50, 590, mainLock.CAMERA_ID, "camera");
		button(370, 590, mainLock.SETTINGS_ID, "settings");
	}

	void button(float x, float y, int id, String tag) {
		Sprite_game button = new Sprite_game(x, y, region[id], vbom, tag);
		button.setButtonClickeHandler(this);
		registerTouchArea(button);
		attachChild(button);
	}

	@Override
	public void clicked_currentScreen_down(String imagetag, Sprite_game clicked_Sprite_game, float x, float y) {
		// Each down sets both glows, so at most one shows. A down on lock, camera or settings
		// hides any glow left showing.
		callGlow.setVisible(imagetag.equals("call"));
		smsGlow.setVisible(imagetag.equals("sms"));
	}

	@Override
	public void clicked_currentScreen_up(String imagetag, Sprite_game clicked_Sprite_game, float x, float y) {
		callGlow.setVisible(false);
		smsGlow.setVisible(false);
		ScannerScreen screen = ScannerScreen.getObj();
		// Tags map to open_function indexes: call uses 5 (dialer), sms uses 0 (messaging) and
		// camera uses 1 (still camera). Lock finishes the screen.
		if (imagetag.equals("lock")) {
			screen.finish();
		} else if (imagetag.equals("call")) {
			screen.open_function(5);
		} else if (imagetag.equals("sms")) {
			screen.open_function(0);
		} else if (imagetag.equals("camera")) {
			screen.open_function(1);
		} else if (imagetag.equals("settings")) {
			screen.startActivity(new Intent(screen, ListClass.class));
		}
	}

	@Override
	public void clicked_currentScreen_move(String imagetag, Sprite_game view, float x, float y) {
	}

}
