/* Stand-in for AndEngine (not the real engine): plain state, no GL and no drawing. */
package org.andengine.opengl.texture;

public interface ITexture {
}
