/* Stand-in for Google Mobile Ads (not the ad service): loads no ad from anywhere and shows nothing. */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
