// Stand-in for GPUImage's GPUImageSharpenFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class av extends v {
    public float sharpness;

    public void a(float sharpness) {
        this.sharpness = sharpness;
    }
}
