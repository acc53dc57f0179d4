/*
 * Tries a rewarded video ad before opening the GIF screen, and falls back to the interstitial flow
 * in LoadingAdsActivity when the video fails to load. onCreate reads the "GoTo" extra, requests
 * the video and registers a listener whose callbacks choose where to go. Only "GIF_MainActivity"
 * leads to another screen; every other value just finishes.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.LoadingActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity.GIF_MainActivity;

public class LoadingVideoActivity extends AppCompatActivity {

    private RewardedVideoAd rewardedAd;
    String goTo;
    String TAG="LoadingAdsActivity  ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_ads);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Only the destination is read; unlike LoadingAdsActivity, no drawable id or path is
            // carried.
            goTo = extras.getString("GoTo");
        } else {
            // No extras means no destination, so the screen closes before any ad work starts.
            finish();
            return;
        }

        rewardedAd = MobileAds.a(this);
        rewardedAd.loadAd(getResources().getString(R.string.video_ad_unit_id), new AdRequest.Builder().build());
        rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // Hands over to LoadingAdsActivity with the same GoTo, so an interstitial is still
                // tried before GIF_MainActivity opens.
                if (goTo.equals("GIF_MainActivity")){
                    Intent i1 = new Intent(LoadingVideoActivity.this, LoadingAdsActivity.class);
                    i1.putExtra("GoTo",goTo);
                    startActivity(i1);
                    finish();
                }else {
                    finish();
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void d() {
                // Opens the GIF screen and finishes, the same routing as the else branch in a().
                if (goTo.equals("GIF_MainActivity")){
                    Intent i1 = new Intent(LoadingVideoActivity.this, GIF_MainActivity.class);
                    startActivity(i1);
                    finish();
                }else {
                    finish();
                }
            }

            @Override
            public void a() {
                // When rewardedAd.a() returns true, b() is called and no navigation happens here.
                // Otherwise it routes straight on, so the user is not left on this screen.
                if (rewardedAd.a()) {
                    rewardedAd.b();
                } else {
                    if (goTo.equals("GIF_MainActivity")){
                        Intent i1 = new Intent(LoadingVideoActivity.this, GIF_MainActivity.class);
                        startActivity(i1);
                        finish();
                    }else {
                        finish();
                    }
                }
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
            }
        });


    }




}
