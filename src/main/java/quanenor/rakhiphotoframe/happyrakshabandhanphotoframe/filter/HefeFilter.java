/*
 * Builds a four-step GPUImage group run in list order: contrast and saturation both at 1.3, a
 * white balance of 5700 with no tint, then a black vignette.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

// Hefe: rich contrast and saturation, warm, with a vignette.
public class HefeFilter extends GPUImageFilterGroup {
    public HefeFilter(Context context) {
        // Contrast 1.3 moves a 0.7 channel to 0.76. The vignette is centred at (0.5, 0.5) in image
        // coordinates and darkens between distances 0.35 and 0.8 from it, after all the colour
        // steps.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageContrastFilter(1.3f),
                new GPUImageSaturationFilter(1.3f),
                new GPUImageWhiteBalanceFilter(5700.0f, 0.0f),
                new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.35f, 0.8f)));
    }
}
