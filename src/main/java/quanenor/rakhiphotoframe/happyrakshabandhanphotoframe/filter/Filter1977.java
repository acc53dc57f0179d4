package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// 1977: pink tint, more saturated and a little brighter.
public class Filter1977 extends w {
    public Filter1977(Context context) {
        super(Arrays.<v>asList(
                new ap(1.1f, 0.95f, 1.05f),
                new as(1.25f),
                new f(0.05f)));
    }
}
