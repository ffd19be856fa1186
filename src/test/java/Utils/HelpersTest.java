/*
 * Robolectric tests for the Utils touch sprites and for the atlas and scene helpers. The test
 * class itself is the handler for all three sprite kinds and records each callback as a line in
 * heard, so the assertions compare the exact callback order and coordinates. Touches go through
 * Scene.onSceneTouchEvent after StartLockScreen.start, so ResourceManager's lockerScreen regions
 * exist.
 */
package Utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenviro.crystalclock.lock.theme.StartLockScreen;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import Manager.ResourceManager;
import Manager.SceneManager;
import Manager.TexturePackerClass;
import sydatro.mainLock;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest implements buttonClickHandler, MovableClickHandler, onClickHandlerForAnimatedSprite {

	List<String> heard = new ArrayList<String>();

	@Override
	public void clicked_currentScreen_down(String imagetag, Sprite_game clicked_Sprite_game, float x, float y) {
		heard.add("down " + imagetag + " " + x + "," + y);
	}

	@Override
	public void clicked_currentScreen_up(String imagetag, Sprite_game clicked_Sprite_game, float x, float y) {
		heard.add("up " + imagetag + " " + x + "," + y);
	}

	@Override
	public void clicked_currentScreen_move(String imagetag, Sprite_game view, float x, float y) {
		heard.add("move " + imagetag + " " + x + "," + y);
	}

	@Override
	public void clicked_currentScreen_up(String imagetag, Sprite_game_movable view, float x, float y) {
		heard.add("up " + imagetag + " " + x + "," + y);
	}

	@Override
	public void clicked_currentScreen_move(String imagetag, Sprite_game_movable view, float x, float y) {
		heard.add("move " + imagetag + " " + x + "," + y);
	}

	@Override
	public void action_down_animated_sprite(String imagetag) {
		heard.add("down " + imagetag);
	}

	/** Down, move and up at one point of the scene; each touch must be consumed. */
	void touch(Scene scene, float x, float y) {
		for (int action : new int[] { TouchEvent.ACTION_DOWN, TouchEvent.ACTION_MOVE, TouchEvent.ACTION_UP }) {
			// assertTrue requires the scene to report each event as handled, even while no handler
			// is set.
			assertTrue(scene.onSceneTouchEvent(new TouchEvent(x, y, action)));
		}
	}

	@Test
	public void spritesHandOnTheirTouches() {
		StartLockScreen.start();
		TextureRegion region = ResourceManager.getInstance().lockerScreen[mainLock.LOCK_ID];
		Scene scene = new Scene();
		Sprite_game button = new Sprite_game(100, 200, region, null, "button");
		Sprite_game_movable slider = new Sprite_game_movable(100, 400, 80, 80, region, null, "slider");
		AnimatedSprite_game animated = new AnimatedSprite_game(100, 600, 80, 80,
				new TiledTextureRegion(null, region), null, "animated");
		scene.registerTouchArea(button);
		scene.registerTouchArea(slider);
		scene.registerTouchArea(animated);

		// First round: no handler is attached yet, so nothing is heard, though every touch is
		// still consumed.
		touch(scene, 110, 210);
		touch(scene, 120, 410);
		touch(scene, 130, 610);
		assertEquals(0, heard.size());
		// The slider reports x 80 here and again after the handled touches, so touching it does
		// not move it.
		assertEquals(80, slider.getX(), 0);

		button.setButtonClickeHandler(this);
		slider.setButtonClickeHandler(this);
		animated.setOnClickeHandlerForAnimatedSprite(this);
		touch(scene, 110, 210);
		touch(scene, 120, 410);
		touch(scene, 130, 610);
		// The button's down carries scene coordinates (110, 210), while its move and up carry
		// local ones: 110 - 100 and 210 - 200 give 10, 10. The slider hears no down and reports
		// 40, 10 from (120, 410) against its x of 80 and y of 400. The animated sprite reports
		// only a down.
		assertEquals(List.of("down button 110.0,210.0", "move button 10.0,10.0", "up button 10.0,10.0",
				"move slider 40.0,10.0", "up slider 40.0,10.0", "down animated"), heard);
		assertEquals(80, slider.getX(), 0);
	}

	int[] ids(ITextureRegion... regions) {
		int[] ids = new int[regions.length];
		for (int i = 0; i < regions.length; i++) {
			// Regions from the packer are TexturePackerTextureRegion, whose getID gives the atlas
			// id to compare with the mainLock ids.
			ids[i] = ((TexturePackerTextureRegion) regions[i]).getID();
		}
		return ids;
	}

	@Test
	public void atlasHelpersKeepTheIdOrderAndClearingEmptiesTheScene() {
		StartLockScreen.start();
		TexturePackerClass packer = TexturePackerClass.getInstance();
		int[] order = { mainLock.SMSGLOW_ID, mainLock.CALL_ID, mainLock.BG_ID };
		// create_region must return the regions in the order of the ids passed in.
		assertArrayEquals(order, ids(packer.create_region("gfx/lock/", "mainLock.xml", order)));
		TiledTextureRegion tiled = packer.getAnimatedTxtRegion("gfx/lock/", "mainLock.xml", order);
		// The tiled region holds one tile per id, in the same order.
		assertEquals(3, tiled.getTileCount());
		assertArrayEquals(order, ids(tiled.getTextureRegion(0), tiled.getTextureRegion(1), tiled.getTextureRegion(2)));
		// Tile 0 is the SMSGLOW region, which the atlas gives a width of 100.
		assertEquals(100, tiled.getTextureRegion(0).getWidth(), 0);

		Scene scene = SceneManager.getInstance().getCurrentScene();
		// clearCurrentScene must detach every child and unregister every touch area of the scene
		// it is given.
		SceneManager.getInstance().clearCurrentScene(scene);
		assertEquals(0, scene.getChildCount());
		assertEquals(0, scene.getTouchAreas().size());
	}
}
