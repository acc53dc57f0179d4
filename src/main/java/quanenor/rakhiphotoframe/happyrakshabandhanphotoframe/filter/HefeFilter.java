package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Hefe: rich contrast and saturation, warm, with a vignette.
public class HefeFilter extends w {
    public HefeFilter(Context context) {
        super(Arrays.<v>asList(
                new m(1.3f),
                new as(1.3f),
                new bd(5700.0f, 0.0f),
                new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.35f, 0.8f)));
    }
}
