package com.google.android.gms.ads;

/**
 * Stand-in: the ad listener under its shrunk name; a() stands for the ad-closed event, which never
 * comes because no ad ever loads.
 */
public abstract class a_2 extends AdListener {

	public void a() {
	}
}
