// Stand-in for Google Mobile Ads' RewardedVideoAdListener: a() loaded, b() opened, c() started,
// d() closed, e() left application, onRewarded, onRewardedVideoAdFailedToLoad(code).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void a();

    void b();

    void c();

    void d();

    void e();

    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
