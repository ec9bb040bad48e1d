// Stand-in for Google Mobile Ads' AdView: an empty view. There is no ad server
// here: a load is taken and never answered, so the banner stays blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Checks nothing here; the library throws when size or unit ID is unset.
     */
    public void loadAd(AdRequest request) {
    }
}
