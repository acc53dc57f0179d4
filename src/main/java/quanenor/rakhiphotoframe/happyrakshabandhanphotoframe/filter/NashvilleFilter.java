package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Nashville: washed-out peach-pink with lifted shadows.
public class NashvilleFilter extends w {
    public NashvilleFilter(Context context) {
        super(Arrays.<v>asList(
                new ap(1.1f, 1.0f, 0.9f),
                new aa(0.3f, 1.0f),
                new m(0.9f)));
    }
}
