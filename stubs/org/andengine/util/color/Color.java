/* Stand-in for AndEngine (not the real engine): plain state, no GL and no drawing. */
package org.andengine.util.color;

public class Color {

	public static final Color WHITE = new Color(1, 1, 1);
	public static final Color GREEN = new Color(0, 1, 0);

	/**
	 * No alpha is kept; AndEngine's three-argument constructor sets alpha to 1.
	 */
	private final float mRed, mGreen, mBlue;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}
}
