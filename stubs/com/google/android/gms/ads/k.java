package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in: the full-screen ad under its shrunk names: a(String) sets the unit id, a(a_2) the
 * listener, a() tells whether an ad is loaded, b() shows it and a(d_2) loads one.
 */
public class k extends InterstitialAd {

	public k(Context context) {
		super(context);
	}

	public void a(String adUnitId) {
		setAdUnitId(adUnitId);
	}

	public void a(a_2 adListener) {
		setAdListener(adListener);
	}

	public boolean a() {
		return isLoaded();
	}

	public void b() {
		show();
	}

	public void a(d_2 request) {
		loadAd(request);
	}
}
