// Stand-in for GPUImage's GPUImageBrightnessFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class f extends v {
    public final float brightness;

    public f(float brightness) {
        this.brightness = brightness;
    }
}
