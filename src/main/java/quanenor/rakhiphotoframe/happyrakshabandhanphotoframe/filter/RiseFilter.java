package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;
import jp.co.cyberagent.android.gpuimage.x;

// Rise: soft warm glow, lightened midtones and shadows.
public class RiseFilter extends w {
    public RiseFilter(Context context) {
        super(Arrays.<v>asList(
                new x(0.85f),
                new bd(5600.0f, 0.0f),
                new aa(0.2f, 1.0f)));
    }
}
