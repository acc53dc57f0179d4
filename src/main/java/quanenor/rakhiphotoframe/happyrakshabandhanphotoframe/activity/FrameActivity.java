/*
 * Lets the user pick a photo frame from a horizontal strip of fifteen built-in drawables, previews
 * the choice at full size and passes it on. The adapter works on the activity's frame list, and
 * tapping a row writes that frame into both the preview ImageView and selectedFrame. Tapping Next
 * sends selectedFrame as the "Drawable" extra to LoadingAdsActivity with GoTo "MainActivity",
 * which forwards the same id to MainActivity after its ad step. A banner ad request is made when
 * the screen is created.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.Serializable;
import java.util.ArrayList;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.LoadingActivity.LoadingAdsActivity;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.ImageLoaderHelper;

public class FrameActivity extends Activity implements View.OnClickListener, Serializable {
    RecyclerView recyclerView;
    FrameAdapter adapter;
    ImageView frameImage;
    RelativeLayout nextLayout;
    RelativeLayout loadingLayout;
    /**
     * Drawable resource id of the frame currently in the preview; this is the value Next passes
     * on.
     */
    int selectedFrame;
    RelativeLayout backLayout;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * The index in this list is the adapter position, so row 0 is frame1 and row 14 is frame15.
     */
    public ArrayList<FrameItem> frames = new ArrayList<FrameItem>();
    private AdView adView;

    boolean isVisible = true;
    boolean isResumed = true;
    private Handler handler = new Handler();
    /**
     * Delay in milliseconds (4000 = 4 s) used when onResume reposts slideRunnable.
     */
    private long slideDelay = 4000;
    private Runnable slideRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_frame_new);

        recyclerView = (RecyclerView) findViewById(R.id.mRecycleview);
        frameImage = (ImageView) findViewById(R.id.ivFrame);
        frameImage = (ImageView) findViewById(R.id.ivFrame);
        nextLayout =(RelativeLayout) findViewById(R.id.txNext);
        loadingLayout =(RelativeLayout) findViewById(R.id.load_to_edit);
        backLayout=(RelativeLayout)findViewById(R.id.ivBack);


        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means not reversed, so the
        // frames scroll sideways in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),0, false));

        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The preview and selectedFrame both start at frame1, so Next has a valid id even if no
        // row is tapped; keep the two in step.
        frameImage.setImageResource(R.drawable.frame1);
        selectedFrame = R.drawable.frame1;
        loadingLayout.setVisibility(View.GONE);

        // The order of these calls fixes the row order; each resource id is stored with a label
        // string.
        frames.add(new FrameItem(R.drawable.frame1, "1"));
        frames.add(new FrameItem(R.drawable.frame2, "2"));
        frames.add(new FrameItem(R.drawable.frame3, "3"));
        frames.add(new FrameItem(R.drawable.frame4, "4"));
        frames.add(new FrameItem(R.drawable.frame5, "5"));
        frames.add(new FrameItem(R.drawable.frame6, "6"));
        frames.add(new FrameItem(R.drawable.frame7, "7"));
        frames.add(new FrameItem(R.drawable.frame8, "8"));
        frames.add(new FrameItem(R.drawable.frame9, "9"));
        frames.add(new FrameItem(R.drawable.frame10, "10"));
        frames.add(new FrameItem(R.drawable.frame11, "11"));
        frames.add(new FrameItem(R.drawable.frame12, "12"));
        frames.add(new FrameItem(R.drawable.frame13, "13"));
        frames.add(new FrameItem(R.drawable.frame14, "14"));
        frames.add(new FrameItem(R.drawable.frame15, "15"));

        // The adapter keeps a reference to this same list, not its own copy, so later changes to
        // frames reach the adapter once it is notified.
        adapter = new FrameAdapter(frames);
        recyclerView.setAdapter(adapter);
        nextLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        // slideRunnable is removed on pause and reposted on resume, so it only runs while the
        // screen is in front.
        if (slideRunnable != null) {
            handler.removeCallbacks(slideRunnable);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        if (slideRunnable != null) {
            handler.postDelayed(slideRunnable, slideDelay);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txNext:
                    loadingLayout.setVisibility(View.VISIBLE);
                    Intent intent=new Intent(getApplicationContext(),LoadingAdsActivity.class);
                    intent.putExtra("GoTo","MainActivity");
                    // LoadingAdsActivity reads this "Drawable" extra only because GoTo is
                    // "MainActivity".
                    intent.putExtra("Drawable",selectedFrame);
                    startActivity(intent);
                    loadingLayout.setVisibility(View.GONE);
                break;
            case R.id.ivBack:
                // The on-screen back control behaves like the system back key.
                onBackPressed();
                break;

        }
    }

    /**
     * Binds each FrameItem to a row image and handles taps on rows, writing the choice back into
     * the enclosing activity's preview and selectedFrame.
     */
    public class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<FrameItem> frames;

        public class FrameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ImageView frameImage;

            public FrameViewHolder(View itemView) {

                super(itemView);
                frameImage = (ImageView) itemView.findViewById(R.id.ivImage);

                frameImage.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ivImage:
                        // getAdapterPosition gives the row's current position, so the frame looked
                        // up matches the row that was tapped. The outer frameImage is named
                        // explicitly because the holder has its own field with the same name.
                        FrameActivity.this.frameImage.setImageResource(frames.get(getAdapterPosition()).frameRes);
                        selectedFrame = frames.get(getAdapterPosition()).frameRes;
                        break;
                }

            }
        }


        public FrameAdapter(ArrayList<FrameItem> frameList) {
            frames = frameList;

        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);
            return new FrameViewHolder(itemView);

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            FrameItem i = frames.get(position);
            imageLoader.displayImage("drawable://" + i.frameRes, ((FrameViewHolder) holder).frameImage, ImageLoaderHelper.getDefaultOptions(), new EmptyImageLoadingListener());

        }

        @Override
        public int getItemCount() {
            return frames.size();
        }

        /**
         * Every callback body is empty, so load start, failure, completion and cancellation are
         * all ignored.
         */
        class EmptyImageLoadingListener implements ImageLoadingListener {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        }
    }

    /**
     * Pairs a frame drawable's resource id with its display label.
     */
    public class FrameItem implements Serializable {
        int frameRes;
        String label;

        FrameItem(int frameRes, String label) {
            this.frameRes = frameRes;
            this.label = label;
        }
    }
}
