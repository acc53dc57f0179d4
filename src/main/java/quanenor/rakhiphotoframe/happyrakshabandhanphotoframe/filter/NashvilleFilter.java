/*
 * Chains per-channel scaling, a shadow lift and slightly reduced contrast as one GPUImage group,
 * in list order.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;

// Nashville: washed-out peach-pink with lifted shadows.
public class NashvilleFilter extends GPUImageFilterGroup {
    public NashvilleFilter(Context context) {
        // Highlight-shadow takes shadows first and highlights second: 0.3 lifts dark tones and 1.0
        // leaves highlights as they are. Contrast 0.9 then pulls a 0.2 channel up to 0.23.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageRGBFilter(1.1f, 1.0f, 0.9f),
                new GPUImageHighlightShadowFilter(0.3f, 1.0f),
                new GPUImageContrastFilter(0.9f)));
    }
}
