// Stand-in for GPUImage's GPUImageFilterGroup (an OpenGL renderer, not rebuilt; it keeps the parameters only).
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

public class w extends v {
    public final List<v> filters;

    public w(List<v> filters) {
        this.filters = filters;
    }
}
