// Stand-in for Google Mobile Ads' InterstitialAd: loadAd reports, on the main looper, a failure to
// load (3, no fill), or a load when AdRequest.testFill is set; show() shows a loaded ad: opened, closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean fill = AdRequest.testFill;
        loaded = false;
        main.post(() -> {
            loaded = fill;
            AdListener l = listener;
            if (l == null) return;
            if (fill) l.onAdLoaded(); else l.onAdFailedToLoad(3);
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            AdListener l = listener;
            if (l == null) return;
            l.onAdOpened();
            l.onAdClosed();
        });
    }
}
