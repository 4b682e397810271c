// Stand-in for the ads SDK's InterstitialAd (the ad service is not rebuilt here): only the members
// this app calls. Like the real service, loading finishes later on the main looper, not inside loadAd,
// and fails when the device has no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** The real service's code for a load that failed for want of a network. */
    private static final int ERROR_CODE_NETWORK_ERROR = 2;
    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The id is ignored in this stub, unlike the real SDK, which throws if loadAd runs with no id
     * set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Marks the ad loaded when online, and tells the listener either way, once the main looper runs. */
    public void loadAd(AdRequest request) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = online;
            if (adListener != null) {
                if (online) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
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
