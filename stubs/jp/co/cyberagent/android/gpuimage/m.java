// Stand-in for GPUImage's GPUImageContrastFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class m extends v {
    public final float contrast;

    public m() {
        this(1.2f);
    }

    public m(float contrast) {
        this.contrast = contrast;
    }
}
