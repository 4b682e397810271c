// Stand-in for the ads SDK's AdListener (the ad service is not rebuilt here): only the member this app calls.
package com.google.android.gms.ads;

/** Told when an ad has loaded. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
