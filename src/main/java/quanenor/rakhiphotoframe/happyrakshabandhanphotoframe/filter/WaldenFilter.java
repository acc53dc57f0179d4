package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Walden: yellow tint, lighter exposure.
public class WaldenFilter extends w {
    public WaldenFilter(Context context) {
        super(Arrays.<v>asList(
                new ap(1.1f, 1.05f, 0.8f),
                new u(0.3f),
                new f(0.05f)));
    }
}
