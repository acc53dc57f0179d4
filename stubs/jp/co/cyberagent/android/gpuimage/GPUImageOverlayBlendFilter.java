// Stand-in for GPUImage's GPUImageOverlayBlendFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageOverlayBlendFilter extends GPUImageTwoInputFilter {
}
