/*
 * Only onAdClosed is declared here, while the library's listener also has callbacks such as
 * onAdLoaded.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener. No ad ever loads, so onAdClosed() is never called.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
