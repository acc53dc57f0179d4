package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.AppUtils;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.CollageView;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.FilterFactory;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.LoadingActivity.LoadingAdsActivity;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.StickerNames;

/**
 * The photo editor: the photo from AppUtils.sharedUri under the chosen frame (the "Drawable"
 * extra), filters, stickers, and saving the result for SaveandshareFragment to show.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    FrameLayout editArea;
    CollageView collageView;
    ImageView frameOverlay;
    RecyclerView optionsList;
    /** The photo as loaded; every filter starts from this, never from an already filtered one. */
    Bitmap originalBitmap;
    int frameRes;
    /** How many stickers have been placed, to offset each new one from the last. */
    int stickerCount;
    FilterFactory.FilterList filterList = new FilterFactory.FilterList();
    ArrayList<String> stickerNames = StickerNames.getStickerNames();
    OptionAdapter filterAdapter = new OptionAdapter(false);
    OptionAdapter stickerAdapter = new OptionAdapter(true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        editArea = (FrameLayout) findViewById(R.id.editArea);
        collageView = (CollageView) findViewById(R.id.collageView);
        frameOverlay = (ImageView) findViewById(R.id.ivFrameOverlay);
        optionsList = (RecyclerView) findViewById(R.id.rvOptions);
        findViewById(R.id.btnFrames).setOnClickListener(this);
        findViewById(R.id.btnFilters).setOnClickListener(this);
        findViewById(R.id.btnStickers).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);

        for (FilterFactory.FilterType type : FilterFactory.FilterType.values()) {
            filterList.add(type.name(), type);
        }
        optionsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        optionsList.setAdapter(filterAdapter);

        // FrameActivity starts on frame1, so no frame chosen (absent or 0) means frame1.
        int chosenFrame = getIntent().getIntExtra("Drawable", 0);
        frameRes = chosenFrame != 0 ? chosenFrame : R.drawable.frame1;
        frameOverlay.setImageResource(frameRes);

        loadPhoto();
    }

    /** Reads the photo at AppUtils.sharedUri; with no Uri or an unreadable one the view stays empty. */
    void loadPhoto() {
        if (AppUtils.sharedUri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(AppUtils.sharedUri)) {
            originalBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            originalBitmap = null;
        }
        // setImageBitmap(null) would still set a (blank) drawable, so only a decoded photo is set.
        if (originalBitmap != null) {
            collageView.setImageBitmap(originalBitmap);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnFrames:
                startActivity(new Intent(this, FrameActivity.class));
                break;
            case R.id.btnFilters:
                optionsList.setAdapter(filterAdapter);
                break;
            case R.id.btnStickers:
                optionsList.setAdapter(stickerAdapter);
                break;
            case R.id.btnSave:
                saveImage();
                break;
        }
    }

    /** Shows the original photo through the filter; a null filter leaves the shown photo as it is. */
    void applyFilter(FilterFactory.FilterType type) {
        GPUImageFilter filter = originalBitmap == null ? null : FilterFactory.createFilter(this, type);
        if (filter == null) {
            return;
        }
        GPUImage gpuImage = new GPUImage(this);
        gpuImage.setImage(originalBitmap);
        gpuImage.setFilter(filter);
        collageView.setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    /** Places the named sticker drawable on the editing area, centred, each one a little further on. */
    void addSticker(String name) {
        int res = drawableId(name);
        if (res == 0) {
            return;
        }
        ImageView sticker = new ImageView(this);
        sticker.setImageResource(res);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(80), dp(80), Gravity.CENTER);
        params.leftMargin = params.topMargin = (stickerCount % 10) * dp(10);
        stickerCount++;
        editArea.addView(sticker, params);
    }

    /**
     * Saves the editing area as a JPEG in the app's folder on external storage and hands its path
     * on through LoadingAdsActivity. Nothing is saved while the area has no size yet.
     */
    void saveImage() {
        if (editArea.getWidth() == 0 || editArea.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(editArea.getWidth(), editArea.getHeight(), Bitmap.Config.ARGB_8888);
        editArea.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        folder.mkdirs();
        File file = new File(folder, "Image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return;
        }
        Intent intent = new Intent(this, LoadingAdsActivity.class);
        intent.putExtra("GoTo", "SaveandshareFragment");
        intent.putExtra("path", file.getAbsolutePath());
        startActivity(intent);
    }

    int drawableId(String name) {
        return getResources().getIdentifier(name, "drawable", getPackageName());
    }

    int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Lists the filter names, or the sticker images in sticker mode; a tap picks that row's one. */
    public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final boolean stickers;

        OptionAdapter(boolean stickers) {
            this.stickers = stickers;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item;
            if (stickers) {
                item = new ImageView(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(dp(70), dp(70)));
            } else {
                TextView name = new TextView(parent.getContext());
                name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                name.setGravity(Gravity.CENTER);
                name.setTextColor(Color.BLACK);
                item = name;
            }
            int pad = getResources().getDimensionPixelSize(R.dimen._5sdp);
            item.setPadding(pad, pad, pad, pad);
            return new OptionHolder(item);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (stickers) {
                ((ImageView) holder.itemView).setImageResource(drawableId(stickerNames.get(position)));
            } else {
                ((TextView) holder.itemView).setText(filterList.names.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return stickers ? stickerNames.size() : filterList.names.size();
        }

        /** What a tap on the row at this position does: places that sticker or applies that filter. */
        void pick(int position) {
            if (stickers) {
                addSticker(stickerNames.get(position));
            } else {
                applyFilter(filterList.filters.get(position));
            }
        }

        class OptionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            OptionHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    pick(getAdapterPosition());
                }
            }
        }
    }
}
