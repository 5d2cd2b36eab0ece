// Stand-in for the ad service's request (plain stand-in, no network).
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
