/*
 * Builds a four-step GPUImage group run in list order: exposure down, saturation down, a
 * purple-leaning channel scale, then a black vignette.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

// Sutro: dark, desaturated purple-brown with a heavy vignette.
public class SutroFilter extends GPUImageFilterGroup {
    public SutroFilter(Context context) {
        // Negative exposure darkens, since 2 to the -0.3 is about 0.81 and so 0.5 falls to about
        // 0.41. The RGB step then trims green to 0.9 and lifts blue to 1.05.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageExposureFilter(-0.3f),
                new GPUImageSaturationFilter(0.6f),
                new GPUImageRGBFilter(1.0f, 0.9f, 1.05f),
                new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.25f, 0.7f)));
    }
}
