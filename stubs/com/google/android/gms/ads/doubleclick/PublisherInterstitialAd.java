/* Stand-in for Google Mobile Ads (not the ad service): loads no ad from anywhere and shows nothing. */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/** loadAd reports a load to the listener set on it, on the main thread after loadAd returns. */
public final class PublisherInterstitialAd {

	private String mAdUnitId;
	private AdListener mAdListener;
	private boolean mLoaded;

	public PublisherInterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public void setAdListener(final AdListener pAdListener) {
		this.mAdListener = pAdListener;
	}

	/**
	 * Always reports a load; the real ad can fail to load.
	 */
	public void loadAd(final PublisherAdRequest pAdRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				PublisherInterstitialAd.this.mLoaded = true;
				if (PublisherInterstitialAd.this.mAdListener != null) {
					PublisherInterstitialAd.this.mAdListener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void show() {
	}
}
