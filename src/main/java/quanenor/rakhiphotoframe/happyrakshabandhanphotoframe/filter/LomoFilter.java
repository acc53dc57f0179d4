package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Lomo: punchy contrast and saturation with a dark vignette.
public class LomoFilter extends w {
    public LomoFilter(Context context) {
        super(Arrays.<v>asList(
                new m(1.5f),
                new as(1.4f),
                new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.2f, 0.7f)));
    }
}
