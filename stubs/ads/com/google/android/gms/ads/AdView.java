/*
 * Stand-in for the Google Mobile Ads AdView, which no registry here serves. An ad service is not
 * rebuilt: this view takes the request and the listener the screens hand it, and fetches and
 * shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
	}

	/**
	 * The listener is not kept, unlike the real AdView, which stores it for ad events.
	 */
	public void setAdListener(AdListener adListener) {
	}
}
