// Stand-in for GPUImage's GPUImageHardLightBlendFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHardLightBlendFilter extends GPUImageTwoInputFilter {
}
