// Stand-in for GPUImage's renderer entry (an OpenGL renderer, not rebuilt): with no GPU it hands back a copy of the image.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied() {
        if (image == null) {
            return null;
        }
        Bitmap.Config config = image.getConfig();
        return image.copy(config != null ? config : Bitmap.Config.ARGB_8888, true);
    }
}
