package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Amaro: lighter, with a cool cyan cast and a little contrast.
public class AmaroFilter extends w {
    public AmaroFilter(Context context) {
        super(Arrays.<v>asList(
                new u(0.3f),
                new m(1.1f),
                new ap(0.95f, 1.0f, 1.08f)));
    }
}
