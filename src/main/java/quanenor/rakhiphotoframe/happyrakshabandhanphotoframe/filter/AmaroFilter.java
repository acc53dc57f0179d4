/*
 * Chains three GPUImage steps as one group, run in list order with each step working on the
 * previous one's output: exposure up, contrast slightly up, then red scaled down and blue up.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;

// Amaro: lighter, with a cool cyan cast and a little contrast.
public class AmaroFilter extends GPUImageFilterGroup {
    public AmaroFilter(Context context) {
        // Exposure 0.3 multiplies each channel by 2 to the 0.3, about 1.23. The RGB step then
        // turns mid-grey 0.5 into 0.475, 0.5, 0.54.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageExposureFilter(0.3f),
                new GPUImageContrastFilter(1.1f),
                new GPUImageRGBFilter(0.95f, 1.0f, 1.08f)));
    }
}
