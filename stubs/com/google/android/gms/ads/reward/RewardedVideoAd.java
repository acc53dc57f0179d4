// Stand-in for Google Mobile Ads' RewardedVideoAd: loadAd reports, on the main looper, a failure to
// load (3, no fill), or a load when AdRequest.testFill is set; a() isLoaded; b() shows a loaded ad:
// opened, started, closed.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        final boolean fill = AdRequest.testFill;
        loaded = false;
        main.post(() -> {
            loaded = fill;
            RewardedVideoAdListener l = listener;
            if (l == null) return;
            if (fill) l.a(); else l.onRewardedVideoAdFailedToLoad(3);
        });
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            RewardedVideoAdListener l = listener;
            if (l == null) return;
            l.b();
            l.c();
            l.d();
        });
    }
}
