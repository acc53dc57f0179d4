// Stand-in for GPUImage's GPUImageNormalBlendFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageNormalBlendFilter extends GPUImageTwoInputFilter {
}
