/* Stand-in for AndEngine (not the real engine): plain state, no GL and no drawing. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
