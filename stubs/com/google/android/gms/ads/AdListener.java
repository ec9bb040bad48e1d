// Stand-in for Google Mobile Ads' AdListener: there is no ad server here, so no
// load is ever answered and these callbacks are never called by the stand-in.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
