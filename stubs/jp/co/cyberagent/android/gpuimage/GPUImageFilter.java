// Stand-in for GPUImage's GPUImageFilter (the filter base) (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
