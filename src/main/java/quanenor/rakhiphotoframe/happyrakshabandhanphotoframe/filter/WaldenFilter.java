/*
 * Chains per-channel scaling, an exposure lift and a brightness lift as one GPUImage group, in
 * list order.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;

// Walden: yellow tint, lighter exposure.
public class WaldenFilter extends GPUImageFilterGroup {
    public WaldenFilter(Context context) {
        // Blue is cut to 0.8, then exposure 0.3 multiplies by about 1.23 and brightness adds 0.05.
        // A blue of 0.5 goes 0.4, 0.49, 0.54.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageRGBFilter(1.1f, 1.05f, 0.8f),
                new GPUImageExposureFilter(0.3f),
                new GPUImageBrightnessFilter(0.05f)));
    }
}
