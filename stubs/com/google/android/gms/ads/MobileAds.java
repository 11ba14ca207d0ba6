package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's start-up call. No ad service is reached: initialising does nothing.
 */
public class MobileAds {

	/**
	 * Does nothing here, while the library starts its ads SDK.
	 */
	public static void initialize(Context context, String applicationId) {
	}
}
