package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

// Lord Kelvin: very warm, saturated orange glow.
public class LordKelvinFilter extends w {
    public LordKelvinFilter(Context context) {
        super(Arrays.<v>asList(
                new bd(7500.0f, 0.0f),
                new as(1.2f),
                new ap(1.1f, 1.0f, 0.85f)));
    }
}
