/*
 * Sprite that forwards down, up and move touches to an optional buttonClickHandler, passing its
 * tag and itself. Down passes the event's scene coordinates, while up and move pass coordinates
 * local to the sprite. A handler comparing positions across these calls must convert one set into
 * the other's space.
 */
package Utils;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite_game extends Sprite {
	
	String image;
	
	
	public Sprite_game(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, String imaget) 
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.image=imaget;
	}
	
	public Sprite_game(float pX, float pY,ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, String imaget) 
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.image=imaget;
	}

	/**
	 * While null, every touch is still consumed but none is reported.
	 */
	buttonClickHandler click;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction())
		{
		case TouchEvent.ACTION_DOWN:
			if(click!=null)
			{
				// These are scene coordinates, unlike the local ones sent on up and move.
				click.clicked_currentScreen_down(image,this,pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
			}
			break;

		case TouchEvent.ACTION_UP:
			if(click!=null)
			{
				click.clicked_currentScreen_up(image,this,pTouchAreaLocalX,pTouchAreaLocalY);
			}
			break;

		case TouchEvent.ACTION_MOVE:
			if(click!=null)
			{
				click.clicked_currentScreen_move(image,this,pTouchAreaLocalX,pTouchAreaLocalY);
			}
			break;

		}


		// True is returned for all actions, including those without a case here, so the sprite
		// consumes every touch it receives.
		return true; 

	}

	public void setButtonClickeHandler(buttonClickHandler click)
	{
		this.click=click;
	}


}
