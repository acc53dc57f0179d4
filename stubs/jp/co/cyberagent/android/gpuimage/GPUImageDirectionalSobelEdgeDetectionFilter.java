// Stand-in for GPUImage's GPUImageDirectionalSobelEdgeDetectionFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageDirectionalSobelEdgeDetectionFilter extends GPUImageFilter {
}
