// Stand-in for GPUImage's GPUImageColorDodgeBlendFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorDodgeBlendFilter extends GPUImageTwoInputFilter {
}
