package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ai;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Earlybird: faded warm sepia tone with a soft vignette.
public class EarlybirdFilter extends w {
    public EarlybirdFilter(Context context) {
        super(Arrays.<v>asList(
                new ai(0.35f, new float[]{1.0f, 0.8f, 0.6f, 1.0f}),
                new bd(5800.0f, 0.0f),
                new bc(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.85f)));
    }
}
