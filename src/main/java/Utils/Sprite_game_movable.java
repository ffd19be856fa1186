/*
 * Sprite the user drags sideways. Each move puts it horizontally under the finger's scene x, then
 * notifies an optional MovableClickHandler; up only notifies. Nothing here changes y.
 */
package Utils;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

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
	 * While null, moves still reposition the sprite; only the callbacks are skipped.
	 */
	MovableClickHandler click;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction())
		{

		case TouchEvent.ACTION_UP:
			if(click!=null)
			{
				click.clicked_currentScreen_up(image,this,pTouchAreaLocalX,pTouchAreaLocalY);
			}
			break;

		case TouchEvent.ACTION_MOVE:
			// keep the sprite horizontally centred under the finger
			setX(pSceneTouchEvent.getX()-this.getWidth()/2);
			// The handler runs after setX, so it sees the new position. The local coordinates it
			// receives were measured before the move. For example, with width 80 and touch x 300,
			// setX gets 300−40=260.
			if(click!=null)
			{
				click.clicked_currentScreen_move(image,this,pTouchAreaLocalX,pTouchAreaLocalY);
			}
			break;

		}
		// Consumes all touches; down is not handed on.
		return true; 
	}

	public void setButtonClickeHandler(MovableClickHandler click)
	{
		this.click=click;
	}

}
