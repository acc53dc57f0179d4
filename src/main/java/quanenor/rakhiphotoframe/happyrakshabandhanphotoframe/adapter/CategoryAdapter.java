/*
 * Binds a list of categories to rows that show each name and an image loaded from the category's
 * image URI. A spinner stays visible until the image callback runs. Tapping a row first calls the
 * tracker, when one was given, with the app name and the category name joined by a space. It then
 * asks the hosting GIF_MainActivity to open the category at the tapped position. There is only one
 * row type, so every position uses CategoryViewHolder.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.adapter;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.a.a.d_2;
import com.facebook.drawee.c.c_2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.i.f;
import com.google.android.gms.a.i;

import java.util.Collections;
import java.util.List;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.category.Category;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity.GIF_MainActivity;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Category> items = Collections.emptyList();
    private LayoutInflater inflater;
    /**
     * May be null; a tap then skips tracking and only opens the category.
     */
    i tracker;

    private Fragment fragment;

    /**
     * data must not be null, because it replaces the empty default and getItemCount() reads its size.
     * fragment.getActivity() must return a GIF_MainActivity, or the click cast fails.
     */
    public CategoryAdapter(Fragment fragment, List<Category> data, i tracker) {
        this.fragment = fragment;
        inflater = LayoutInflater.from(fragment.getActivity());
        this.items = data;
        this.tracker = tracker;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        com.facebook.drawee.a.a.b_2.a(fragment.getActivity());
        return new CategoryViewHolder(inflater.inflate(R.layout.dpgif_gif_cat_item_recycler, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        final Category category = items.get(position);

        // Set visible on every bind, so a recycled row that already showed an image shows the
        // spinner again until the new load's callback hides it.
        holder.loader.setVisibility(View.VISIBLE);
        holder.title.setText(category.getCatName());

        // The request is built from getCatImages() with FULL_FETCH and two boolean options. It is
        // then attached to the row's SimpleDraweeView through a new controller that carries the
        // callback below.
        com.facebook.imagepipeline.m.a_2 imageRequest = com.facebook.imagepipeline.m.b_2.a(Uri.parse((category.getCatImages())))
                .a(com.facebook.imagepipeline.m.a_2.b_2.FULL_FETCH)
                .a(true)
                .a(false)
                .o();
        holder.image.setController(((d_2) ((d_2) com.facebook.drawee.a.a.b_2.a()
                .b(imageRequest))
                .a(new c_2<f>() {
                    @Override
                    public void a(String id, f imageInfo, Animatable anim) {
                        // The Animatable is started only when one is present, so animated images
                        // begin playing without a tap.
                        if (anim != null) {
                            anim.start();
                        }
                        // when the image has got loaded we dismiss the progress bar
                        holder.loader.setVisibility(View.GONE);
                    }
                }))
                .k());

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured at this bind, so the tap opens whatever category
                // held that index when the row was last bound.
                if (tracker != null) {
                    tracker.a(fragment.getResources().getString(R.string.app_name) + " " + category.getCatName());
                    tracker.a(new com.google.android.gms.a.f.c_2().a());
                }
                ((GIF_MainActivity) fragment.getActivity()).openCategory(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views looked up once per inflated row, so binds avoid repeated findViewById calls.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ProgressBar loader;
        SimpleDraweeView image;
        RelativeLayout container;

        public CategoryViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.catTitle);
            loader = (ProgressBar) v.findViewById(R.id.loader);
            image = (SimpleDraweeView) v.findViewById(R.id.my_image_view);
            // This RelativeLayout receives the click listener set in onBindViewHolder, so the
            // whole row is the tap target.
            container = (RelativeLayout) v.findViewById(R.id.containt);
        }
    }
}
