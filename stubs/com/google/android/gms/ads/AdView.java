// Stand-in for the ads SDK's banner AdView (the ad service is not rebuilt here): a plain View that
// a layout can inflate; it shows only its own background.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is fetched: the banner's place stays as the layout draws it. */
    public void loadAd(AdRequest request) {
    }
}
