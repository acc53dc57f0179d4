// Stand-in for GPUImage's GPUImageOpacityFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageOpacityFilter extends GPUImageFilter {
    public final float opacity;

    public GPUImageOpacityFilter(float opacity) {
        this.opacity = opacity;
    }
}
