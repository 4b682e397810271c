// Stand-in for the ads SDK's InterstitialAd (the ad service is not rebuilt here): only the members
// this app calls. Like the real service, loading finishes later on the main looper, not inside loadAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Marks the ad loaded and tells the listener, once the main looper runs. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Nothing is drawn: an ad, once shown, is used up. */
    public void show() {
        loaded = false;
    }
}
