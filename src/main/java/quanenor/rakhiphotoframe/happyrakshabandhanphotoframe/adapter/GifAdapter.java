/*
 * Shows a scrolling list of GIF rows, each loaded from its URL. Each row has buttons to share the
 * GIF to Messenger, Facebook, WhatsApp or a chooser, and to save it to external storage. Sharing
 * and saving both read the bytes from the two caches that isInCache checks, so they act only once
 * the entry is cached; otherwise a snackbar asks the user to wait. More content comes from two
 * triggers: a scroll listener calls adLoader.load() near the end and then latches loading until
 * resetLoading(), and onBindViewHolder posts onLoadMore() whenever the last row is bound.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.c.j;
import com.facebook.imagepipeline.i.f;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.AppUtils;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.gallery.GalleryImage;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity.GIF_MainActivity;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.application.MyApplication;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.helper.AdLoader;

/**
 * This Adapter loads GIFs into the list and handles sharing and downloading them.
 */
public class GifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values returned by getItemViewType: non-null entries use the GIF row and null entries use
     * the load-more row.
     */
    private final int viewTypeItem = 1;
    private final int viewTypeLoading = 0;

    List<GalleryImage> items = Collections.emptyList();
    /**
     * Set to true by the scroll listener once the end is near and cleared only by resetLoading(),
     * so the scroll trigger fires at most once per reset.
     */
    private boolean loading;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Shared by every download and set to the current time just before each file name is
     * formatted.
     */
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    private AdLoader adLoader;

    public GifAdapter(Context context, final List<GalleryImage> data, RecyclerView recyclerView) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = data;

        this.calendar = Calendar.getInstance();
        // Gives a 14-digit timestamp down to the second. Two saves within one second therefore get
        // the same name, and the second overwrites the first file.
        this.dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        // The RecyclerView must already have a LinearLayoutManager; any other manager type makes
        // this cast throw.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                // Fires when the rows left past the visible ones are within threshold of the first
                // visible position. Example with threshold 1: 20 items, 5 visible and first
                // visible 14 give 20 - 5 = 15 <= 15, so it fires; with first visible 13 it does
                // not.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + threshold)) {
                    // End has been reached
                    if (adLoader != null) {
                        // data is the same list object as items, so its current size counts here,
                        // and ads load only once it holds at least 10 entries.
                        if (data.size() >= 10) {
                            adLoader.load();
                        }
                    }
                    // Set even when no ad loader is set or the list is short, which still blocks
                    // this branch until resetLoading() runs.
                    loading = true;
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder wViewHolder;
        View v;
        if (viewType == viewTypeItem) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dpgif_gif_item_recycler, viewGroup, false);
            wViewHolder = new GifViewHolder(v);
        } else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.load_more_layout, viewGroup, false);
            wViewHolder = new LoadMoreViewHolder(v);
        }
        return wViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Load-more rows show a static layout and need no binding.
        if (viewHolder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) viewHolder;

        } else {
            final GifViewHolder holder = (GifViewHolder) viewHolder;
            // Never null here, because getItemViewType routes null entries to LoadMoreViewHolder.
            final GalleryImage galleryImage = items.get(position);

            // Request the next page once the last item is bound and more pages remain
            if (position >= (getItemCount() - 1) && MyApplication.getInstance().getGifAdapter().getCurPage() <=MyApplication.getInstance().getGifAdapter().getPages() && this.loadMoreListener != null) {
                // This runs on every bind of the last row, including rebinds, and also when the
                // current page equals the total. The listener must tolerate repeated calls.
                // getGifAdapter() must already be set, or this throws. Posted: the listener
                // changes the adapter, which RecyclerView forbids while it is laying out.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreListener.onLoadMore();
                    }
                });

            }
            // Set visible on every bind, so a recycled row shows the spinner until the new image's
            // callback hides it.
            holder.progress.setVisibility(View.VISIBLE);

            // Same request shape as the category rows: built from the GIF URL with FULL_FETCH and
            // two boolean options. It is wrapped in a controller whose callback starts any
            // Animatable and hides the spinner.
            com.facebook.imagepipeline.m.a_2 imageRequest = com.facebook.imagepipeline.m.b_2.a(Uri.parse((galleryImage.getUrl())))
                    .a(com.facebook.imagepipeline.m.a_2.b_2.FULL_FETCH)
                    .a(true)
                    .a(false)
                    .o();
            holder.image.setController(((com.facebook.drawee.a.a.d_2) ((com.facebook.drawee.a.a.d_2) com.facebook.drawee.a.a.b_2.a()
                    .b(imageRequest))
                    .a(new com.facebook.drawee.c.c_2<f>() {
                        @Override
                        public void a(String id, f imageInfo, Animatable anim) {
                            if (anim != null) {
                                anim.start();
                            }
                            holder.progress.setVisibility(View.GONE);
                        }
                    }))
                    .k());


            // Each of the three named buttons checks its app's package first and passes a label
            // that shareGif maps back to that package. A label and its package must therefore
            // change together.
            holder.messengerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isPackageInstalled(context, "com.facebook.orca")) {
                        shareGif(galleryImage.getUrl(), holder,"Messenger");
                    } else {
                        Toast.makeText(context, "Messenger is not Installed", Toast.LENGTH_SHORT).show();
                    }

                }
            });

            holder.facebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppUtils.isPackageInstalled(context, "com.facebook.katana")) {
                        shareGif(galleryImage.getUrl(), holder,"Facebook");
                    } else {
                        Toast.makeText(context, "Facebook is not Installed", Toast.LENGTH_SHORT).show();
                    }

                }
            });

            holder.whatsappButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppUtils.isPackageInstalled(context, "com.whatsapp")) {
                        shareGif(galleryImage.getUrl(), holder,"WhatsApp");
                    } else {
                        Toast.makeText(context, "WhatsApp is not Installed", Toast.LENGTH_SHORT).show();
                    }

                }
            });

            // The empty label falls through in shareGif to the system chooser.
            holder.otherButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareGif(galleryImage.getUrl(), holder,"");
                }
            });

            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Below API 23 the storage permission is granted at install time, so no
                    // runtime check is needed.
                    if (Build.VERSION.SDK_INT < 23) {
                        downloadGif(galleryImage.getUrl(), holder.itemView);
                    } else {
                        // When the permission is denied, this asks for it through the activity
                        // with request code 1, and the click itself starts no download. context
                        // must be a GIF_MainActivity for this cast.
                        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                            ((GIF_MainActivity) context).requestPermissions(
                                    new java.lang.String[]
                                            {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1);
                        } else {
                            downloadGif(galleryImage.getUrl(), holder.itemView);
                        }
                    }
                }
            });
        }
    }

    public void setAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    /**
     * Read in onBindViewHolder when the last row binds; while it is null, no page request is
     * posted.
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Re-arms the scroll listener's end-of-list trigger, which otherwise stays off after it first
     * fires.
     */
    public void resetLoading() {
        loading = false;
    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in items renders as the load-more row.
        return items.get(position) != null ? viewTypeItem : viewTypeLoading;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views of one GIF row, looked up once when the row is inflated and reused on every rebind.
     */
    class GifViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        ProgressBar progress;
        ImageView messengerButton, facebookButton, whatsappButton, otherButton, downloadButton;
        RelativeLayout container;
        LinearLayout bottomLayout;

        public GifViewHolder(View v) {
            super(v);

            progress = (ProgressBar) v.findViewById(R.id.loader);
            image = (SimpleDraweeView) v.findViewById(R.id.my_image_view);
            messengerButton = (ImageView) v.findViewById(R.id.ivMessanger);
            facebookButton = (ImageView) v.findViewById(R.id.ivFb);
            whatsappButton = (ImageView) v.findViewById(R.id.ivWatsapp);
            otherButton = (ImageView) v.findViewById(R.id.ivOther);
            container = (RelativeLayout) v.findViewById(R.id.containt);
            bottomLayout = (LinearLayout) v.findViewById(R.id.llBottom);
            downloadButton = (ImageView) v.findViewById(R.id.ivDownload);
        }
    }

    /**
     * Saves a cached GIF to external storage after the user confirms in a dialog. If isInCache
     * does not report the entry yet, it only shows a "please wait" snackbar, so a tap before the
     * image has loaded saves nothing.
     */
    private void downloadGif(final String id, final View v) {
        final Uri photoUri = Uri.parse(id);
        if (isInCache(photoUri)) {

            SweetAlertDialog pDialog = new SweetAlertDialog(context, 3);
            pDialog.setTitleText("Are you sure you want to download this Image !");
            pDialog.setConfirmText("Yes");
            pDialog.setCancelText("No");
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    // The lookup runs again at confirm time, so it reads the caches as they are
                    // after the dialog, not as they were at the first check.
                    com.facebook.b.a.d_2 cacheKey = j.a().c(com.facebook.imagepipeline.m.a_2.a(photoUri), context);
                    com.facebook.a.a_2 binaryResource = com.facebook.imagepipeline.e.j.a().g().a(cacheKey);
                    // isInCache also accepts the small-image cache.
                    if (binaryResource == null) {
                        binaryResource = com.facebook.imagepipeline.e.j.a().k().a(cacheKey);
                    }

                    // A folder directly under the external storage root. mkdir creates only this
                    // last level.
                    File directory = new File(Environment.getExternalStorageDirectory() + "/GIF Status");

                    boolean dirPresent = false;

                    if (!directory.exists()) {
                        dirPresent = directory.mkdir();
                    } else {
                        dirPresent = true;
                    }

                    // A failed mkdir stops the save with a snackbar and writes no file.
                    if (!dirPresent) {
                        Snackbar.make(v, "Something went wrong, Please try again later!", Snackbar.LENGTH_LONG).show();
                    } else {
                        try {
                            calendar.setTimeInMillis(System.currentTimeMillis());
                            File gifFile = new File(directory, "DP_N_GIF_STATUS_" + dateFormat.format(calendar.getTime()) + ".gif");
                            // try-with-resources closes the stream on both paths. On a write
                            // failure the partial file is deleted before the error is rethrown to
                            // the outer catch.
                            try (FileOutputStream file = new FileOutputStream(gifFile)) {
                                file.write(binaryResource.b());
                                file.flush();
                            } catch (IOException e) {
                                gifFile.delete();
                                throw e;
                            }

                            Snackbar.make(v, "Successfully Downloaded!", Snackbar.LENGTH_LONG).show();

                            // The same dialog is turned into a success message in place. Clearing
                            // the confirm listener means a further tap on OK does not run this
                            // save again.
                            sDialog.setTitleText("Done")
                                    .setContentText("Downloaded Successfully")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            // Hides the cancel button, so only the OK button is left in the
                            // success state.
                            sDialog.findViewById(R.id.cancel_button).setVisibility(View.GONE);

                            // Registers the new file with the media scanner so apps reading the
                            // media store can list it; the listener only logs the result.
                            MediaScannerConnection.scanFile(context,
                                    new String[]{gifFile.toString()}, null,
                                    new MediaScanListener());
                        } catch (IOException e) {
                            // Any failure to open or write the file ends here: the dialog closes
                            // and a snackbar reports the error.
                            e.printStackTrace();
                            sDialog.dismiss();
                            Snackbar.make(v, "Something went wrong, Please try again later!", Snackbar.LENGTH_LONG).show();
                        }

                    }
                }

                class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                }
            }).setCancelClickListener(new CancelDialogListener()).show();

        } else {
            Snackbar.make(v, "Image is loading. Please Wait...", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Cancel closes the confirm dialog without saving anything.
     */
    class CancelDialogListener implements SweetAlertDialog.OnSweetClickListener {

        @Override
        public void onClick(SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.cancel();
        }
    }


    /**
     * Shares a cached GIF by copying it to temp.gif in the app's external cache directory, then
     * sending an ACTION_SEND intent of type image/gif. The label picks the target: "WhatsApp",
     * "Facebook" and "Messenger" pin their packages, and anything else opens a chooser titled
     * "Share Gif". Every share overwrites the same temp.gif.
     */
    private void shareGif(final String id, GifViewHolder holder, String pkgName) {
        final Uri photoUri = Uri.parse(id);
        if (isInCache(photoUri)) {
            com.facebook.b.a.d_2 cacheKey = j.a().c(com.facebook.imagepipeline.m.a_2.a(photoUri), context);
            com.facebook.a.a_2 binaryResource = com.facebook.imagepipeline.e.j.a().g().a(cacheKey);
            // isInCache also accepts the small-image cache.
            if (binaryResource == null) {
                binaryResource = com.facebook.imagepipeline.e.j.a().k().a(cacheKey);
            }
            File fileWithinMyDir = new File(context.getExternalCacheDir(), "temp.gif");
            try (FileOutputStream file = new FileOutputStream(fileWithinMyDir)) {
                file.write(binaryResource.b());
                file.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // No share goes out with a missing or partial file.
                Snackbar.make(holder.itemView, "Something went wrong, Please try again later!", Snackbar.LENGTH_LONG).show();
                return;
            }
            Log.i("TAG", fileWithinMyDir.getName());
            // Any exception from starting the activity, such as ActivityNotFoundException when the
            // pinned app is absent, is reported as "No App Found".
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/gif");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileWithinMyDir));
                if (pkgName.equals("WhatsApp")) {
                    shareIntent.setPackage("com.whatsapp");
                    context.startActivity(shareIntent);
                } else if (pkgName.equals("Facebook")) {
                    shareIntent.setPackage("com.facebook.katana");
                    context.startActivity(shareIntent);
                } else if (pkgName.equals("Messenger")) {
                    shareIntent.setPackage("com.facebook.orca");
                    context.startActivity(shareIntent);
                } else {
                    context.startActivity(Intent.createChooser(shareIntent, "Share Gif"));
                }

            } catch (Exception e) {
                Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Snackbar.make(holder.itemView, "GIF is loading. Please Wait...", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true when either of the two caches holds the key derived from the URI; a null URI
     * returns false. shareGif and downloadGif call it before reading any bytes.
     */
    public boolean isInCache(Uri uri) {
        boolean answer = false;

        if (uri != null) {
            com.facebook.b.a.d_2 cacheKey = j.a().c(com.facebook.imagepipeline.m.a_2.a(uri), context);

            if (com.facebook.imagepipeline.e.j.a().g().d(cacheKey) || com.facebook.imagepipeline.e.j.a().k().d(cacheKey)) {
                answer = true;
            }
        }

        return answer;
    }

    /**
     * Updated on each onScrolled call. threshold sets how many rows before the end the scroll
     * trigger fires.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;
    private int threshold = 1;
    OnLoadMoreListener loadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
