/*
 * Turns the image grey first and then stretches contrast around the midpoint, as a two-step
 * GPUImage group.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;

// Inkwell: black and white with strong contrast.
public class InkwellFilter extends GPUImageFilterGroup {
    public InkwellFilter(Context context) {
        // Contrast maps each channel c to (c - 0.5) × 1.4 + 0.5, so grey 0.3 becomes 0.22.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageGrayscaleFilter(),
                new GPUImageContrastFilter(1.4f)));
    }
}
