// Stand-in for GPUImage's GPUImageSaturationFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class as extends v {
    public final float saturation;

    public as(float saturation) {
        this.saturation = saturation;
    }
}
