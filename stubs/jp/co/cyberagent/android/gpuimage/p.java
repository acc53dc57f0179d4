// Stand-in for GPUImage's GPUImageDirectionalSobelEdgeDetectionFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class p extends v {
}
