package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;
import jp.co.cyberagent.android.gpuimage.y;

// Inkwell: black and white with strong contrast.
public class InkwellFilter extends w {
    public InkwellFilter(Context context) {
        super(Arrays.<v>asList(
                new y(),
                new m(1.4f)));
    }
}
