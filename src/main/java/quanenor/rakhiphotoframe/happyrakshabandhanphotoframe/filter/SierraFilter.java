/*
 * Builds a four-step GPUImage group run in list order: lower contrast, lower saturation, a small
 * brightness lift, then a black vignette.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

// Sierra: faded and soft, low contrast, gentle vignette.
public class SierraFilter extends GPUImageFilterGroup {
    public SierraFilter(Context context) {
        // Grey 0.2 goes to 0.245 after contrast 0.85; saturation leaves grey alone, and brightness
        // adds 0.06 to reach 0.305. The vignette darkens from distance 0.4 to 0.9 from the centre.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageContrastFilter(0.85f),
                new GPUImageSaturationFilter(0.8f),
                new GPUImageBrightnessFilter(0.06f),
                new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.4f, 0.9f)));
    }
}
