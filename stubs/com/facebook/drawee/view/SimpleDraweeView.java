// Stand-in for Fresco's SimpleDraweeView (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.facebook.drawee.a.a.DraweeController;

/** An ImageView that shows what its controller fetches. */
public class SimpleDraweeView extends ImageView {
    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clears the view and starts the controller's request (initialising the pipeline if need be). */
    public void setController(DraweeController controller) {
        com.facebook.drawee.a.a.b_2.a(getContext());
        setImageDrawable(null);
        if (controller != null) {
            controller.attach(this);
        }
    }
}
