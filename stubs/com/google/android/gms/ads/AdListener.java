package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener. No ad ever loads, so no event is ever sent to it.
 */
public abstract class AdListener {
}
