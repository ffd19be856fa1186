/*
 * Loads TexturePacker sheets from assets, either into an array of regions or into one tiled region
 * whose frames share the pack's texture. initialize_resourceManager must be called first. Both
 * loaders read activity.getTextureManager() and activity.getAssets(), and activity is null until
 * then. Each call builds its own loader and loads the texture again, so repeated calls for the
 * same sheet load it repeatedly.
 */
package Manager;

import com.fenviro.crystalclock.lock.theme.ScannerScreen;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TexturePackerClass {
public VertexBufferObjectManager vbom;
	
	public Camera camera;
	public Engine engine;
	public ScannerScreen activity;
	
	private static TexturePackerClass INSTANCE = new TexturePackerClass();
	
	private TexturePackerClass()
	{
		
	}
	
	public static TexturePackerClass getInstance()
	{
		if(INSTANCE==null)
		{
			INSTANCE=new TexturePackerClass();
		}
		return INSTANCE;
	}
	
	
	public void initialize_resourceManager(ScannerScreen activity)
	{
		this.activity=activity;
		// The camera and vbom come from the activity's engine, so the engine must already exist
		// when this runs.
		engine=activity.getEngine();
		camera = engine.getCamera();
		vbom=engine.getVertexBufferObjectManager();
	}
	public Engine getGameEngine()
	{
		return getInstance().engine;
	}
	
	/**
	 * Returns one region per id, in id order; an empty id array returns an empty array without
	 * needing regionLibrary.
	 */
	public TextureRegion[] create_region(String Image_path,String xml,int []img_Id)
	{
		TexturePack texturePack=null;
		TexturePackTextureRegionLibrary regionLibrary = null;
		TextureRegion []regions= new TextureRegion[img_Id.length];
		// If loading throws, the stack trace is printed and regionLibrary stays null. A non-empty
		// id array then fails with NullPointerException in the loop below.
		try{
			TexturePackLoader texturePackLoader = new TexturePackLoader(activity.getTextureManager(), Image_path);
			texturePack =texturePackLoader.loadFromAsset(activity.getAssets(), xml);
			// loadTexture registers the sheet with the texture manager; the regions refer to that
			// texture.
			texturePack.loadTexture();
			regionLibrary=texturePack.getTexturePackTextureRegionLibrary();
		}
		catch (Exception e) {
			e.printStackTrace();
		}	
		
		for(int i=0;i<img_Id.length;i++)
		{
			regions[i]= regionLibrary.get(img_Id[i]);
		}
		
		return regions;
	}
	
	/**
	 * Frame i of the result is the pack region with id ids[i]. For example, ids {2,0} give a
	 * two-frame region showing region 2 first.
	 */
	public TiledTextureRegion getAnimatedTxtRegion(String Image_path,String xml,int []ids)
	{
		TexturePack texturePack=null;
		TexturePackTextureRegionLibrary txtPkLibrary = null;
		try
		{
			TexturePackLoader texPkLoader = new TexturePackLoader(activity.getTextureManager(), Image_path);
			texturePack = texPkLoader.loadFromAsset(activity.getAssets(), xml);
			texturePack.loadTexture();
			txtPkLibrary= texturePack.getTexturePackTextureRegionLibrary();
		}
		catch (Exception e) 
		{
			// On failure the pack or library stays null. If loadFromAsset threw, texturePack is
			// null, and the final constructor call fails even for an empty id array.
			e.printStackTrace();
		}
		
		TexturePackerTextureRegion txtPkRegion[]=new TexturePackerTextureRegion[ids.length];
		for(int i=0;i<txtPkRegion.length;i++)
		{
			txtPkRegion[i]=txtPkLibrary.get(ids[i]);
		}
		
		return new TiledTextureRegion(texturePack.getTexture(), txtPkRegion);
	}



}
