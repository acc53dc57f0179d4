package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Hudson: cool and bright, with crisp contrast.
public class HudsonFilter extends w {
    public HudsonFilter(Context context) {
        super(Arrays.<v>asList(
                new bd(4200.0f, 0.0f),
                new u(0.2f),
                new m(1.15f)));
    }
}
