package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Brannan: high contrast, muted colours, a metallic warm tone.
public class BrannanFilter extends w {
    public BrannanFilter(Context context) {
        super(Arrays.<v>asList(
                new m(1.4f),
                new as(0.7f),
                new ap(1.05f, 1.0f, 0.92f)));
    }
}
