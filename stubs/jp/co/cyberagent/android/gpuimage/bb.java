// Stand-in for GPUImage's GPUImageTwoInputFilter (the two-input base) (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class bb extends v {
    public Bitmap bitmap;

    public void a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
