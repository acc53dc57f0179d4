// Stand-in for GPUImage's GPUImageHueFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class ac extends v {
    public final float hue;

    public ac(float hue) {
        this.hue = hue;
    }
}
