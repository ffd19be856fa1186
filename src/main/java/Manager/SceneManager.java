package Manager;

import com.fenviro.crystalclock.lock.theme.MyScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

/**
 * Lazily created singleton; first getInstance needs ResourceManager.activity already set or the
 * constructor fails on null. setScene takes the engine of the lock screen now running, so a
 * second start shows its scene too.
 */
public class SceneManager {	
	
	private MyScene currentScene;
	private Engine engine;
	private static SceneManager INSTANCE;
	
	public SceneManager()
	{
		engine= ResourceManager.getInstance().activity.getEngine();
	}
	

	public void setScene(MyScene myScene)
	{		
		engine= ResourceManager.getInstance().activity.getEngine();
		engine.setScene(myScene);
		currentScene =  myScene;	
	}
	
	public static SceneManager getInstance()
	{
		if(INSTANCE==null)
		{
			INSTANCE=new SceneManager();
		}
		return INSTANCE;
	}
		
	public MyScene getCurrentScene()
	{
		return currentScene;
	}

	/**
	 * Ignores its argument and always returns the current scene.
	 */
	public MyScene getRequiredScene(Scene pScene)
	{
		return currentScene;
	}

	/**
	 * Strips the given scene of child scene, modifiers, touch areas, handlers and children,
	 * leaving an empty reusable scene.
	 */
	public void clearCurrentScene(Scene pscene)
	{
		pscene.clearChildScene();
		pscene.clearEntityModifiers();
		pscene.clearTouchAreas();
		pscene.clearUpdateHandlers();
		pscene.detachChildren();  
	}

}
