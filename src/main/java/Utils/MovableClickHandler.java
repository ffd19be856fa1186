/*
 * Receives up and move touches from Sprite_game_movable, with tag, sprite and local coordinates.
 */
package Utils;

public interface MovableClickHandler {
	void clicked_currentScreen_up(String imagetag,Sprite_game_movable view,float x,float y);
	
	void clicked_currentScreen_move(String imagetag,Sprite_game_movable view,float x,float y);
}
