// Stand-in for GPUImage's GPUImageExposureFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class u extends v {
    public final float exposure;

    public u(float exposure) {
        this.exposure = exposure;
    }
}
