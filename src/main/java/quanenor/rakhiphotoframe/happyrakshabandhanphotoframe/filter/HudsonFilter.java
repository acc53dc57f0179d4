/*
 * Chains three GPUImage steps as one group: white balance at 4200 with no tint, then exposure up
 * by 0.2, then contrast 1.15.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

// Hudson: cool and bright, with crisp contrast.
public class HudsonFilter extends GPUImageFilterGroup {
    public HudsonFilter(Context context) {
        // Exposure multiplies colour by 2 to the power of its value, so 0.2 lifts a 0.5 channel to
        // about 0.574 before the contrast step.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageWhiteBalanceFilter(4200.0f, 0.0f),
                new GPUImageExposureFilter(0.2f),
                new GPUImageContrastFilter(1.15f)));
    }
}
