// Stand-in for the ads SDK's AdRequest (the ad service is not rebuilt here): only the members this app calls.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
