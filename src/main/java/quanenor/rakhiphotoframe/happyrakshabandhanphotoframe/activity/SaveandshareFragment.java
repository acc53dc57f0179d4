/*
 * Final screen after an image is saved: it shows the file named by the "path" extra, loads a
 * banner ad, and offers share and follow buttons. On creation the file is decoded and inserted
 * into MediaStore, and the returned content Uri becomes shareUri. The share buttons put shareUri
 * in EXTRA_STREAM with a promotional text. The app-specific shares each target one package and
 * differ in how they handle a missing app, while the generic share goes through a chooser. The
 * back arrow and the back button both lead to MainActivity and the home button leads to
 * ImageActivity, each finishing this activity.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;

public class SaveandshareFragment extends Activity {


    TextView savedPathText;
    String savedPath;
    String shareLink;
    ImageView savedImageView, facebookShare, instagramShare, whatsappShare, moreShare;
    ImageView homeShare, facebookFollow, rateAppFollow, moreFollow;
    LinearLayout backShare;
    Uri shareUri;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_save_share_layout1);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        backShare = (LinearLayout) findViewById(R.id.back_share);
        homeShare = (ImageView) findViewById(R.id.home_share);
        facebookShare = (ImageView) findViewById(R.id.facebookk_share);
        instagramShare = (ImageView) findViewById(R.id.Instagram_share);
        whatsappShare = (ImageView) findViewById(R.id.whatsapp_share);
        moreShare = (ImageView) findViewById(R.id.more_share);
        savedPathText = (TextView) findViewById(R.id.saved_path);
        savedImageView = (ImageView) findViewById(R.id.save_image_view);
        facebookFollow = (ImageView) findViewById(R.id.facebookk_follow);
        rateAppFollow = (ImageView) findViewById(R.id.rateapp_follow);
        moreFollow = (ImageView) findViewById(R.id.more_follow);
        adView = (AdView) findViewById(R.id.save_adview);

        // The ad is requested without a network check.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        try {
            savedPath = getIntent().getStringExtra("path");
            savedPathText.setText(savedPath);
        } catch (Exception e) {
        }
        // Decoded only for the MediaStore copy made below; the view itself is filled by Glide from
        // the path.
        Bitmap bitmap = BitmapFactory.decodeFile(savedPath);

        // Glide shows a half-size thumbnail first, cross-fades to the full image, and caches both
        // the source and the resized result on disk.
        Glide.with(SaveandshareFragment.this)
                .load(savedPath)
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(savedImageView);
        try {
            Bundle basket = getIntent().getExtras();
            String path = basket.getString("path");
            savedPathText.setText(path);

        } catch (Exception e) {
        }

        try {
            // Store link built from the package name; only the Facebook web fallback uses it.
            shareLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

        } catch (Exception e) {

        }
        try {
            // Each creation adds a gallery entry titled with the app name and gets a content Uri
            // that other apps can read. If decoding or the insert fails, the exception is
            // swallowed and shareUri stays null, so the shares carry no image.
            shareUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getResources().getString(R.string.app_name), null));
        } catch (Exception e) {

        }

        backShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a new MainActivity and finishes this one, so this screen is not returned
                // to.
                Intent i = new Intent(SaveandshareFragment.this, MainActivity.class);
                startActivity(i);
                finish();

            }
        });
        homeShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(SaveandshareFragment.this, ImageActivity.class);
                startActivity(myIntent);
                finish();

            }
        });
        facebookShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out what I made with " + getResources().getString(R.string.app_name) + ". use the app \n http://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("image/jpeg");
                shareIntent.setPackage("com.facebook.katana");

                boolean facebookAppFound = false;
                // The package is already set on the intent, so the query can match only that app's
                // activities; the prefix test confirms that one was found.
                List<ResolveInfo> matches = getPackageManager().queryIntentActivities(shareIntent, 0);
                for (ResolveInfo info : matches) {
                    if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                        shareIntent.setPackage(info.activityInfo.packageName);
                        facebookAppFound = true;
                        break;
                    }
                }
                // Without the app, the whole intent is replaced by a web sharer link to the store
                // page, so in that case the image is not shared.
                if (!facebookAppFound) {
                    String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + shareLink;
                    shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
                }

                startActivity(shareIntent);


            }

        });
        instagramShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out what I made with " + getResources().getString(R.string.app_name) + ". use the app \n http://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("image/jpeg");
                shareIntent.setPackage("com.instagram.android");
                // If the app is missing, any exception is swallowed and the tap does nothing.
                try {

                    startActivity(shareIntent);

                } catch (Exception e) {
                }
            }
        });

        whatsappShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);

                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out what I made with " + getResources().getString(R.string.app_name) + ". use the app \n http://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("image/jpeg");
                shareIntent.setPackage("com.whatsapp");
                // Only ActivityNotFoundException is caught, which is what starting an intent for a
                // missing package raises; the tap then does nothing.
                try {

                    startActivity(shareIntent);

                } catch (ActivityNotFoundException e) {
                }
            }
        });
        moreShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out what I made with " + getResources().getString(R.string.app_name) + ". use the app \n http://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("image/jpg");
                // The chooser lets the user pick any app that accepts the send, so no package
                // check is needed.
                startActivity(Intent.createChooser(shareIntent, "Share image using"));

            }
        });

        facebookFollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String facebookUrl = "https://www.facebook.com/Sample-Page-1000000000000000/";
                String facebookPageID = "Sample-Page-1000000000000000";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Tries the app's page link first.
                intent.setData(Uri.parse("fb://page/" + facebookPageID + "/"));
                // Fall back to the web page when no app handles the fb:// link
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
                    intent.setData(Uri.parse(facebookUrl));
                }

                startActivity(intent);
            }

        });
        rateAppFollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SaveandshareFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + SaveandshareFragment.this.getPackageName())));

            }
        });

        moreFollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // A toast is shown when no activity can open the developer page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; a new MainActivity is then started with the reverse
        // transition, the same destination as the back arrow.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        startActivity(i);
        finish();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
