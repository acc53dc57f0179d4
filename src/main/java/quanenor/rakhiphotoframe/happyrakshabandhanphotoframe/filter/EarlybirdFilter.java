/*
 * Builds a three-step GPUImage group run in list order: a partial tint toward a warm colour, a
 * white-balance shift, then a black vignette centred in the image.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

// Earlybird: faded warm sepia tone with a soft vignette.
public class EarlybirdFilter extends GPUImageFilterGroup {
    public EarlybirdFilter(Context context) {
        // The tint colour blends in at intensity 0.35. White balance is set to 5800 with no tint,
        // and the vignette leaves the centre alone, darkening between distances 0.3 and 0.85 from
        // it.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageMonochromeFilter(0.35f, new float[]{1.0f, 0.8f, 0.6f, 1.0f}),
                new GPUImageWhiteBalanceFilter(5800.0f, 0.0f),
                new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.85f)));
    }
}
