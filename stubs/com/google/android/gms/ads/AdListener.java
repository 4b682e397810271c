// Stand-in for the ads SDK's AdListener (the ad service is not rebuilt here): only the members this app calls.
package com.google.android.gms.ads;

/** Told when an ad has loaded, or has failed to load. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
