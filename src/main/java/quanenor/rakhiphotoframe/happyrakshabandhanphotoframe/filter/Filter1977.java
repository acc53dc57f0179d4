/*
 * Chains per-channel scaling, a saturation boost and a small brightness lift as one GPUImage
 * group, in list order.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

// 1977: pink tint, more saturated and a little brighter.
public class Filter1977 extends GPUImageFilterGroup {
    public Filter1977(Context context) {
        // The RGB step turns grey 0.5 into 0.55, 0.475, 0.525. Saturation 1.25 then spreads the
        // channels further apart, and brightness adds 0.05 to each.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageRGBFilter(1.1f, 0.95f, 1.05f),
                new GPUImageSaturationFilter(1.25f),
                new GPUImageBrightnessFilter(0.05f)));
    }
}
