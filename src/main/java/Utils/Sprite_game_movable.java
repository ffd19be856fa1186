package Utils;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite that follows the finger horizontally; its Y never changes from touch.
 */
public class Sprite_game_movable extends Sprite {

	String image;

	public Sprite_game_movable(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, String imaget) 
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.image=imaget;
	}

	public Sprite_game_movable(float pX, float pY,ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, String imaget) 
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.image=imaget;
	}

	/**
	 * Stored but never called by onAreaTouched, so handler methods receive no events from this
	 * class.
	 */
	MovableClickHandler click;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction())
		{

		case TouchEvent.ACTION_MOVE:
			// keep the sprite horizontally centred under the finger
			setX(pSceneTouchEvent.getX()-this.getWidth()/2);
			break;

		}
		// Consumes all touches, including down and up, which are otherwise ignored.
		return true; 
	}

	public void setButtonClickeHandler(MovableClickHandler click)
	{
		this.click=click;
	}

}
