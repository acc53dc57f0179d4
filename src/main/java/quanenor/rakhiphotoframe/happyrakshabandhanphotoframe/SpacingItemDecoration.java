/*
 * Item decoration that insets every RecyclerView item by the same pixel amount on all sides.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;


    public SpacingItemDecoration(int spacing) {
        // Each side of each item gets this value, so with spacing 8 neighboring items end up 16
        // apart while the list edges get 8.
        this.spacing = spacing;
    }

    // Same spacing on all four sides of every item
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
    }
}
