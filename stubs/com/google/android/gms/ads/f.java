package com.google.android.gms.ads;

/**
 * Stand-in: the ad request builder under its shrunk name; a() builds.
 */
public class f extends AdRequest.Builder {

	public d_2 a() {
		return new d_2();
	}
}
