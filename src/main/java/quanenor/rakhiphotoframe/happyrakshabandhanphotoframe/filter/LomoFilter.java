/*
 * Runs three GPUImage steps in list order: contrast 1.5, saturation 1.4, then a black vignette
 * centred in the frame.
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

// Lomo: punchy contrast and saturation with a dark vignette.
public class LomoFilter extends GPUImageFilterGroup {
    public LomoFilter(Context context) {
        // With contrast 1.5 a channel at 0.7 reaches 0.8. The vignette starts darkening at
        // distance 0.2 from the centre and is full black by 0.7.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageContrastFilter(1.5f),
                new GPUImageSaturationFilter(1.4f),
                new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.2f, 0.7f)));
    }
}
