/* Stand-in for AndEngine (not the real engine): plain state, no GL and no drawing. */
package org.andengine.engine.camera;

public class Camera {

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
