/*
 * Home screen that gets one photo, from the camera or a gallery picker, and hands it to
 * MainActivity through AppUtils.sharedUri. On the camera path, openCamera stores the capture
 * target in cameraImageUri. When the capture returns with code 1, startCrop crops that file, and
 * the crop returning with code 3 is saved to MediaStore before MainActivity opens. On the picker
 * path, the result returns with code 2 and goes straight to MainActivity. A banner ad is shown
 * when a network is available, and a list of promoted apps is fetched with Retrofit, which
 * ContentCallback places in a horizontal RecyclerView through ItemAdapter.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.a.f;
import com.google.android.gms.a.i;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sangcomz.fishbun.FishBun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.AppUtils;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.LoadingActivity.LoadingVideoActivity;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.ImageLoaderHelper;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.api.ApiClient;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.api.ApiService;

public class ImageActivity extends Activity {

    RelativeLayout cameraLayout;
    RelativeLayout galleryLayout;
    RelativeLayout moreLayout;
    LinearLayout ludoLayout;
    RelativeLayout moreTextLayout;
    ItemAdapter adapter;
    ArrayList<quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps.AppItem> itemList;
    private AdView adView;
    RecyclerView photoList;


    /**
     * Set by openCamera before the camera starts and read later by startCrop, so it links two
     * separate activity results.
     */
    private Uri cameraImageUri;
    ArrayList<Object> dataList = new ArrayList<>();
    Uri selectedUri = null;
    private Bitmap capturedBitmap = null;

    i interstitialAd;
    boolean enabled = true;
    boolean isResumed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen);
        // The camera's target survives a recreation while the camera app is in front.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("cameraImageUri");
        }
        // Runtime permissions exist from API 23 on. Only the camera permission is checked, but
        // when it is denied all three permissions are requested together under code 101.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
            if (hasPermission == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            }
        }

        adView = (AdView) findViewById(R.id.adView_banner);

        // The banner is loaded only when a network is available; otherwise it is set to GONE so it
        // takes no space in the layout.
        if (AppUtils.isNetworkAvailable(ImageActivity.this)) {
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
        cameraLayout = (RelativeLayout) findViewById(R.id.rlcamera);
        galleryLayout = (RelativeLayout) findViewById(R.id.rlgallery);
        moreTextLayout = (RelativeLayout) findViewById(R.id.more_textview_btn);
        ludoLayout = (LinearLayout) findViewById(R.id.ll_ludo);
        moreLayout = (RelativeLayout) findViewById(R.id.rlmore);
        photoList = (RecyclerView) findViewById(R.id.rv_list);


        cameraLayout.setOnClickListener(new CameraClickListener());
        galleryLayout.setOnClickListener(new GalleryClickListener());
        moreLayout.setOnClickListener(new RateAppClickListener());

        ludoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two calls on interstitialAd run only when the field is non-null; the store
                // page below opens either way.
                if (interstitialAd != null) {
                    interstitialAd.a(getResources().getString(R.string.app_name) + " Ludo Banner ");
                    interstitialAd.a(new f.c_2().a());
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.ludogame")));


            }
        });

        moreTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ImageActivity.this, LoadingVideoActivity.class);
                intent.putExtra("GoTo", "GIF_MainActivity");
                startActivity(intent);
            }
        });
        // Horizontal list for the promoted apps; it has no adapter until ContentCallback receives
        // status 1.
        photoList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        if (AppUtils.isNetworkConnected(ImageActivity.this)) {
            // The request is made only when connected and runs asynchronously; Retrofit on Android
            // delivers the callback on the main thread, so ContentCallback can update views
            // directly.
            ApiClient.getRetrofit().create(ApiService.class).getPopularApps().enqueue(new ContentCallback());


        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        } else {

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code. Code 1 comes from
        // openCamera, 3 from startCrop, and 2 is read as the picker's result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The photo was written to cameraImageUri, so the crop starts from that file
                    // without reading data, which can be empty for a capture given EXTRA_OUTPUT.
                    startCrop();
                    break;
                case 2:
                    ArrayList<String> imagePaths = new ArrayList<>();
                    // The picker's paths arrive as a string list under a key from its library;
                    // only the first entry is used, so the list must hold at least one path.
                    imagePaths = data.getStringArrayListExtra(com.sangcomz.fishbun.d.a_2.n);
                    Uri imgUri = Uri.parse(imagePaths.get(0));
                    // MainActivity gets the image through this static field rather than an intent
                    // extra, so the field must be set before the activity starts.
                    AppUtils.sharedUri = imgUri;
                    startActivity(new Intent(ImageActivity.this, MainActivity.class));

                    break;
                case 3:
                    // The crop is started with "return-data" set to true, so the cropped image
                    // arrives as a Bitmap under the "data" extra. If it is null, or it can't be
                    // saved, nothing is opened.
                    capturedBitmap = data.getExtras().getParcelable("data");
                    if (capturedBitmap != null) {
                        Uri currentImageUri = saveBitmapToUri(getApplicationContext(), capturedBitmap);
                        if (currentImageUri != null) {
                            AppUtils.sharedUri = currentImageUri;
                            startActivity(new Intent(ImageActivity.this, MainActivity.class));
                        }
                    }

                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when null; getParcelable then returns null, so onCreate restores the same
        // state.
        outState.putParcelable("cameraImageUri", cameraImageUri);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    /**
     * Writes the bitmap into the MediaStore images collection and returns the resulting path as a
     * Uri, or null when the insert fails. Each call adds another gallery entry titled "Title".
     */
    public Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // A null path from the insert is passed on as null rather than given to Uri.parse.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    private void startCrop() {
        Uri myUri;
        try {
            String TYPE_CROP = "com.android.camera.action.CROP";
            Intent CropItent = new Intent(TYPE_CROP);
            // Reads the Uri stored by openCamera; after a recreation it is the value onCreate
            // restored from the saved state.
            myUri = cameraImageUri;
            CropItent.setDataAndType(myUri, "image/*");


            // Asks the system crop activity for a 500 by 256 output, scaled, with aspect 1:1. The
            // bitmap is returned inside the result instead of being written to a file, and it
            // arrives in onActivityResult under code 3.
            CropItent.putExtra("outputX", 500);
            CropItent.putExtra("outputY", 256);
            CropItent.putExtra("aspectX", 1);
            CropItent.putExtra("aspectY", 1);
            CropItent.putExtra("scale", true);
            CropItent.putExtra("crop", true);
            CropItent.putExtra("return-data", true);
            startActivityForResult(CropItent, 3);
        } catch (Exception ex) {
            // If no activity handles the crop action or starting it fails, the error is only
            // printed and the flow stops here without opening MainActivity.
            System.out.println(ex.getMessage());
        }
    }


    private void showFishbunPicker() {

        // Opens the picker library's selection screen; onActivityResult reads its chosen paths
        // under code 2.
        FishBun.with(ImageActivity.this)
                .a(150)
                .b(1)
                .a(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary),
                        ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .c(2).a(false).b("Please select one image!").a("Nothing Selected").a();

    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The same file name in the external storage root is used for every capture; an old copy
        // is deleted first so the camera writes a fresh file.
        File f = new File(Environment.getExternalStorageDirectory(), "tmp_avatar.jpg");
        if (f.exists()) {
            f.delete();
        }
        cameraImageUri = Uri.fromFile(f);
        // The camera writes the full photo to this Uri, and the result comes back under code 1.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intent, 1);
    }


    /**
     * Binds the promoted apps to rows of dpgif_row_layout_more. It keeps the list passed in, which
     * is the copy ContentCallback stores in itemList.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps.AppItem> items;

        public ItemAdapter(List<quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps.AppItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps.AppItem appItem = items.get(i);


            itemHolder.titleText.setText(appItem.getName());


            // Each row opens the app's link with ACTION_VIEW. The listener is set again on every
            // bind, so a recycled row never keeps the link of an earlier item.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appItem.getAppLink())));
                }
            });
            //Load image using Universal Image Loader Library
            if (ImageLoaderHelper.isNotEmpty(appItem.getIcon())) {
                // Icons load only for non-empty URLs, with corners rounded by the _3sdp dimension
                // converted to whole pixels. When the URL is empty no load starts, and the
                // progress bar keeps the state it has in the layout.
                AppUtils.imageLoader.displayImage(appItem.getIcon(), itemHolder.thumbnail, ImageLoaderHelper.getRoundedOptions((int) getResources().getDimension(R.dimen._3sdp)), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }


                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                        // The spinner is hidden on failure as well as on success, so it does not
                        // keep spinning over a missing icon.
                        itemHolder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {

                        // Fades the thumbnail from transparent to opaque over 450 ms, slowing
                        // toward the end.
                        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
                        fadeIn.setDuration(450);
                        fadeIn.setInterpolator(new DecelerateInterpolator());
                        itemHolder.thumbnail.startAnimation(fadeIn);
                        itemHolder.progressBar.setVisibility(View.GONE);
                    }

                });
            }


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false applies the row's XML layout params while
            // letting RecyclerView attach the row itself.
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dpgif_row_layout_more, parent, false));
        }


        /**
         * Looks up the row's views once per inflated row, so binding does not search the view tree
         * again.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            protected ImageView thumbnail;
            protected TextView titleText, priceText;
            protected ProgressBar progressBar;
            protected View itemView;

            public ItemViewHolder(View view) {
                super(view);
                itemView = view;
                thumbnail = (ImageView) view.findViewById(R.id.ivImage);
                titleText = (TextView) view.findViewById(R.id.tvTitle);
                priceText = (TextView) view.findViewById(R.id.tvprice);
                progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);


            }
        }
    }


    class RateAppClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Opens this app's own store page, built from the package name at runtime.
            ImageActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ImageActivity.this.getPackageName())));
        }
    }

    class ContentCallback implements Callback<quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps.AppListResponse> {
        @Override
        public void onResponse(Call<quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps.AppListResponse> call, final Response<quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps.AppListResponse> response) {
            // An error status comes with no body: it fails like a lost connection.
            if (response.body() == null) {
                onFailure(call, new HttpException(response));
                return;
            }

            // Only status 1 fills the list and shows ludoLayout; any other status leaves the views
            // as they were.
            int status = response.body().getStatus();

            if (status == 1) {
                ludoLayout.setVisibility(View.VISIBLE);
                // Copies the data into a new ArrayList kept in itemList, and a new adapter
                // replaces any earlier one.
                itemList = new ArrayList<>(response.body().getData());
                adapter = new ItemAdapter(itemList);
                photoList.setAdapter(adapter);


            }
        }

        @Override
        public void onFailure(Call<quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps.AppListResponse> call, Throwable t) {
            // Failures, including error statuses routed here by onResponse, are only logged;
            // nothing is shown or retried.
            Log.e("ContentValues", t.toString());

        }
    }

    class GalleryClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            ImageActivity.this.showFishbunPicker();

        }
    }

    class CameraClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ImageActivity.this.openCamera();
        }
    }

}
