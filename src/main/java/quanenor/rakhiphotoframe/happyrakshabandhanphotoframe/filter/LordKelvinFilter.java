/*
 * Warms the image through a white balance of 7500, boosts saturation to 1.2, then scales red up
 * and blue down, as one GPUImage group.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

// Lord Kelvin: very warm, saturated orange glow.
public class LordKelvinFilter extends GPUImageFilterGroup {
    public LordKelvinFilter(Context context) {
        // The last step multiplies channels, so mid-grey 0.5 comes out as 0.55, 0.5, 0.425.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageWhiteBalanceFilter(7500.0f, 0.0f),
                new GPUImageSaturationFilter(1.2f),
                new GPUImageRGBFilter(1.1f, 1.0f, 0.85f)));
    }
}
