/*
 * Stand-in for the Google Mobile Ads AdListener, which no registry here serves: the stand-in
 * AdView shows no ad, so no callback is ever made.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdOpened() {
	}
}
