/*
 * Stand-in for the Google Mobile Ads AdRequest, which no registry here serves: the screens build
 * one with their test devices, and no ad is ever requested with it.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		/**
		 * The device id is dropped, unlike the real builder, which records it as a test device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
