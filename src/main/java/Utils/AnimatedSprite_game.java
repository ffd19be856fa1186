/*
 * Animated sprite that reports only touch-down to an optional listener. It passes the tag string
 * given at construction, so one listener can tell several sprites apart.
 */
package Utils;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite_game extends AnimatedSprite {

	String image;
	
	public AnimatedSprite_game(float pX, float pY, float pWidth,
			float pHeight, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, String imaget) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.image=imaget;
	}

	/**
	 * While null, touches are still consumed but nothing is reported.
	 */
	onClickHandlerForAnimatedSprite click;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			switch (pSceneTouchEvent.getAction())
			{
			case TouchEvent.ACTION_DOWN:
				if(click!=null)
				{
					click.action_down_animated_sprite(image);
				}
				break;

			}
		// True is returned for every action, including up and move, so the touch counts as
		// handled.
		return true; 

	}

	public void setOnClickeHandlerForAnimatedSprite(onClickHandlerForAnimatedSprite click)
	{
		this.click=click;
	}

}
