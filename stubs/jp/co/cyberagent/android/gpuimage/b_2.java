// Stand-in for GPUImage's GPUImage3x3ConvolutionFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class b_2 extends v {
    public float[] kernel;

    public void a(float[] kernel) {
        this.kernel = kernel;
    }
}
