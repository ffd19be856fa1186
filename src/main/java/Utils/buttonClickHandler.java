/*
 * Receives Sprite_game touches: down with scene coordinates, and up and move with sprite-local
 * coordinates.
 */
package Utils;

public interface buttonClickHandler {
	void clicked_currentScreen_down(String imagetag, Sprite_game clicked_Sprite_game, float x, float y);
	void clicked_currentScreen_up(String imagetag,Sprite_game clicked_Sprite_game,float x,float y);
	
	void clicked_currentScreen_move(String imagetag,Sprite_game view,float x,float y);
}
