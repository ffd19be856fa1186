/*
 * Keeps the engine, activity, camera and vertex buffer manager on one eagerly built instance, and
 * loads the lock-screen texture regions. prepareManager must run before onCreateResource. It hands
 * the activity to TexturePackerClass, and create_region needs that activity to reach the texture
 * manager and assets.
 */
package Manager;

import com.fenviro.crystalclock.lock.theme.ScannerScreen;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {
	
	public Engine engine;
	public ScannerScreen activity;
	public Camera bndCamera;
	public VertexBufferObjectManager vbom;
	public TiledTextureRegion lock_Region;
	public TextureRegion lockerScreen[];
	public TextureRegion menuScreen[];
	public TextureRegion dialogReg[];
	public TiledTextureRegion battery ;
	
	static final ResourceManager INSTANCE = new ResourceManager();
	
	public static ResourceManager getInstance()
	{
		return INSTANCE;
	}
	
	 public void prepareManager(Engine engine,ScannerScreen activity,Camera camera,VertexBufferObjectManager vbom)
	  {
		 // Writes go through getInstance(), so they land on the shared instance even if this
		 // method is called on another ResourceManager object.
		 getInstance().engine = engine;
		 getInstance().activity=activity;
		 getInstance().bndCamera=camera;
		 getInstance().vbom=vbom;
		 // This must come after the fields above only by convention. It must come before
		 // load_resources, or create_region finds no activity.
		 TexturePackerClass.getInstance().initialize_resourceManager(activity);

	  }
	  
	  public void onCreateResource()
	  {
		  load_resources();
	  }
	  
	  public void load_resources()
	{
		// The ids are 0 to 13, so lockerScreen[i] is the pack region with id i, fourteen regions
		// in all.
		int []Ids=new int[14] ;		
		for (int i = 0; i < Ids.length; i++) {
			Ids[i]=i;
		}

		// A missing or unreadable mainLock.xml is only printed inside create_region. The loop
		// there then meets a null library for these fourteen ids.
		lockerScreen=TexturePackerClass.getInstance().create_region("gfx/lock/", "mainLock.xml", Ids);

	}

}
