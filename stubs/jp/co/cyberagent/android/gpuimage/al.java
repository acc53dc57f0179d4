// Stand-in for GPUImage's GPUImageOpacityFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class al extends v {
    public final float opacity;

    public al(float opacity) {
        this.opacity = opacity;
    }
}
