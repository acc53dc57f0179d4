// Stand-in for GPUImage's GPUImageHighlightShadowFilter (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

public class aa extends v {
    public final float shadows;
    public final float highlights;

    public aa(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }
}
