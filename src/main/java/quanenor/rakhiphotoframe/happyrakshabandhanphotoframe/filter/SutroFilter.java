package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Sutro: dark, desaturated purple-brown with a heavy vignette.
public class SutroFilter extends w {
    public SutroFilter(Context context) {
        super(Arrays.<v>asList(
                new u(-0.3f),
                new as(0.6f),
                new ap(1.0f, 0.9f, 1.05f),
                new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.25f, 0.7f)));
    }
}
