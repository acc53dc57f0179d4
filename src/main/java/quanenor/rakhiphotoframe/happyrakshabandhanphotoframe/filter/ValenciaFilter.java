package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ai;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Valencia: warm, faded, slightly sepia.
public class ValenciaFilter extends w {
    public ValenciaFilter(Context context) {
        super(Arrays.<v>asList(
                new bd(5600.0f, 0.0f),
                new ai(0.25f, new float[]{1.0f, 0.85f, 0.65f, 1.0f}),
                new u(0.1f)));
    }
}
