/* Stand-in for the TexturePacker extension of AndEngine (not the real one): reads the atlas XML, no GL. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import android.util.Xml;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.xmlpull.v1.XmlPullParser;

public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		this.mTextureManager = pTextureManager;
		this.mAssetBasePath = pAssetBasePath;
	}

	/** One region per textureregion element, found by its id; a missing XML or image file throws. */
	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws Exception {
		final XmlPullParser parser = Xml.newPullParser();
		parser.setInput(pAssetManager.open(this.mAssetBasePath + pAssetPath), null);
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		ITexture texture = null;
		for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event != XmlPullParser.START_TAG) {
				continue;
			}
			if (parser.getName().equals("texture")) {
				// The image is only opened and closed to prove it exists; no pixels are read,
				// unlike the real loader, which builds the texture from that file.
				pAssetManager.open(this.mAssetBasePath + parser.getAttributeValue(null, "file")).close();
				texture = new BitmapTextureAtlas(this.mTextureManager, attribute(parser, "width"), attribute(parser, "height"), TextureOptions.BILINEAR);
			} else if (parser.getName().equals("textureregion")) {
				library.put(new TexturePackerTextureRegion(texture, attribute(parser, "x"), attribute(parser, "y"),
						attribute(parser, "width"), attribute(parser, "height"), attribute(parser, "id")));
			}
		}
		return new TexturePack(texture, library);
	}

	private static int attribute(final XmlPullParser pParser, final String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
