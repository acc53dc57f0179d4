/*
 * Chains a gamma change, a warm white balance and a shadow lift as one GPUImage group, in list
 * order.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

// Rise: soft warm glow, lightened midtones and shadows.
public class RiseFilter extends GPUImageFilterGroup {
    public RiseFilter(Context context) {
        // Gamma raises each channel to this power, so 0.85 lifts 0.25 to about 0.308. Shadows at
        // 0.2 lift dark tones further, while highlights at 1.0 stay put.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageGammaFilter(0.85f),
                new GPUImageWhiteBalanceFilter(5600.0f, 0.0f),
                new GPUImageHighlightShadowFilter(0.2f, 1.0f)));
    }
}
