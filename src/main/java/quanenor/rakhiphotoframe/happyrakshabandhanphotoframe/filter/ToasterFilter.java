package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Toaster: warm and bright with a burnt vignette.
public class ToasterFilter extends w {
    public ToasterFilter(Context context) {
        super(Arrays.<v>asList(
                new bd(6800.0f, 0.0f),
                new f(0.1f),
                new bc(new PointF(0.5f, 0.5f), new float[]{0.3f, 0.1f, 0.0f}, 0.3f, 0.8f)));
    }
}
