/*
 * Chains a warm white balance, a brightness lift and a coloured vignette as one GPUImage group, in
 * list order.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

// Toaster: warm and bright with a burnt vignette.
public class ToasterFilter extends GPUImageFilterGroup {
    public ToasterFilter(Context context) {
        // Brightness adds 0.1 to each channel. The vignette blends the edges toward red 0.3, green
        // 0.1, blue 0 rather than black, between distances 0.3 and 0.8 from the centre.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageWhiteBalanceFilter(6800.0f, 0.0f),
                new GPUImageBrightnessFilter(0.1f),
                new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.3f, 0.1f, 0.0f}, 0.3f, 0.8f)));
    }
}
