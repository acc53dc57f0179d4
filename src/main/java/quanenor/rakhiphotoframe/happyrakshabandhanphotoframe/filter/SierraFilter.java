package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Sierra: faded and soft, low contrast, gentle vignette.
public class SierraFilter extends w {
    public SierraFilter(Context context) {
        super(Arrays.<v>asList(
                new m(0.85f),
                new as(0.8f),
                new f(0.06f),
                new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.4f, 0.9f)));
    }
}
