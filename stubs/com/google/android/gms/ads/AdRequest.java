package com.google.android.gms.ads;

/**
 * Stand-in for an ad request. It carries nothing, since no ad service is reached.
 */
public class AdRequest {

	public static class Builder {

		/**
		 * Builds an empty request, while the library's builder also takes keywords.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
