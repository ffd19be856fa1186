/*
 * Receives touch-down from AnimatedSprite_game, given only that sprite's tag.
 */
package Utils;

public interface onClickHandlerForAnimatedSprite {
	
	void action_down_animated_sprite(String imagetag);

}
