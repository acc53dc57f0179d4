/*
 * Chains strong contrast, a yellow-green channel scale and a black vignette as one GPUImage group,
 * in list order.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

// X-Pro II: cross-processed, strong contrast, yellow-green tint, vignette.
public class XproIIFilter extends GPUImageFilterGroup {
    public XproIIFilter(Context context) {
        // Contrast comes first, so the tint scales already-stretched values: 0.6 becomes 0.64,
        // then 0.672 in red, 0.704 in green and 0.544 in blue. The vignette runs from distance 0.3
        // to 0.75.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageContrastFilter(1.4f),
                new GPUImageRGBFilter(1.05f, 1.1f, 0.85f),
                new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f)));
    }
}
