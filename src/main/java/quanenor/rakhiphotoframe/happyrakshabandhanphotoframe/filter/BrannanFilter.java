/*
 * Chains contrast, saturation and per-channel scaling as one GPUImage group, each step working on
 * the previous one's output.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

// Brannan: high contrast, muted colours, a metallic warm tone.
public class BrannanFilter extends GPUImageFilterGroup {
    public BrannanFilter(Context context) {
        // Contrast 1.4 and saturation 0.7 are measured against a neutral 1.0. The RGB step turns
        // mid-grey 0.5 into 0.525, 0.5, 0.46.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageContrastFilter(1.4f),
                new GPUImageSaturationFilter(0.7f),
                new GPUImageRGBFilter(1.05f, 1.0f, 0.92f)));
    }
}
