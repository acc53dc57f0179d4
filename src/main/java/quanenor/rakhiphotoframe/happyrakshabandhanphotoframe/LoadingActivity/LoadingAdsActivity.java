/*
 * Shows an interstitial ad between screens, then opens the screen named by the "GoTo" extra.
 * onCreate reads the extras, starts an ad request and registers a listener. The ad is shown as
 * soon as onAdLoaded fires. Navigation happens only after the ad is closed or fails to load, and
 * both of those callbacks route the same way. The destination's data (a drawable id for
 * MainActivity, a file path for SaveandshareFragment) is kept in fields between onCreate and those
 * callbacks.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.LoadingActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity.GIF_MainActivity;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity.MainActivity;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity.SaveandshareFragment;

public class LoadingAdsActivity extends AppCompatActivity {
    String TAG = "LoadingAdsActivity  ";
    InterstitialAd interstitialAd;
    /**
     * Drawable resource id passed on to MainActivity; it is set only when goTo is "MainActivity".
     */
    int drawableRes;
    String goTo;
    /**
     * File path passed on to SaveandshareFragment; it is set only when goTo is
     * "SaveandshareFragment".
     */
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_ads);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goTo = extras.getString("GoTo");
            // Only the extra the chosen destination needs is read. "GIF_MainActivity" needs none,
            // and any other value leaves both fields unset and later just finishes.
            if (goTo.equals("MainActivity")) {
                drawableRes = extras.getInt("Drawable");
            } else if (goTo.equals("SaveandshareFragment")) {
                path = extras.getString("path");
            }
        } else {
            // Without extras there is no destination, so the screen closes before any ad is
            // requested, and return skips the rest of onCreate.
            finish();
            return;
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intertialid));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // onAdClosed and onAdFailedToLoad both end in finish(), so this screen never stays on the
        // back stack; keep their routing branches in step with each other.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d(TAG, "AdListener  onAdClosed");
                if (goTo.equals("GIF_MainActivity")) {
                    Intent i = new Intent(LoadingAdsActivity.this, GIF_MainActivity.class);
                    startActivity(i);
                    finish();
                } else if (goTo.equals("MainActivity")) {
                    Intent i = new Intent(LoadingAdsActivity.this, MainActivity.class);
                    i.putExtra("Drawable", drawableRes);
                    startActivity(i);
                    finish();
                } else if (goTo.equals("SaveandshareFragment")) {
                    Intent i = new Intent(LoadingAdsActivity.this, SaveandshareFragment.class);
                    i.putExtra("path", path);
                    startActivity(i);
                    finish();
                } else {
                    // An unknown goTo value closes the screen without opening anything.
                    finish();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.d(TAG, "AdListener onAdFailedToLoad");
                if (goTo.equals("GIF_MainActivity")) {
                    Intent i1 = new Intent(LoadingAdsActivity.this, GIF_MainActivity.class);
                    startActivity(i1);
                    finish();
                } else if (goTo.equals("MainActivity")) {
                    Intent i1 = new Intent(getApplicationContext(), MainActivity.class);
                    i1.putExtra("Drawable", drawableRes);
                    startActivity(i1);
                    finish();
                } else if (goTo.equals("SaveandshareFragment")) {
                    Intent i1 = new Intent(LoadingAdsActivity.this, SaveandshareFragment.class);
                    i1.putExtra("path", path);
                    startActivity(i1);
                    finish();
                } else {
                    finish();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.d(TAG, "AdListener onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.d(TAG, "AdListener onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG, "AdListener onAdLoaded");
                // The ad is shown the moment it is ready. If it never loads, onAdFailedToLoad does
                // the navigation instead, so the user is not left waiting here.
                interstitialAd.show();
            }
        });


    }
}
