package com.google.android.gms.ads;

/**
 * Stand-in: the ad request under its shrunk name.
 */
public class d_2 extends AdRequest {
}
