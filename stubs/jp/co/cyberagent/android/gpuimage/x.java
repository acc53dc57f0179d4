// Stand-in for GPUImage's GPUImageGammaFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class x extends v {
    public final float gamma;

    public x(float gamma) {
        this.gamma = gamma;
    }
}
