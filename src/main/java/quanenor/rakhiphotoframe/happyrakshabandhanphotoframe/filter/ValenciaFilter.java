/*
 * Chains a warm white balance, a light warm tint and a small exposure lift as one GPUImage group,
 * in list order.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

// Valencia: warm, faded, slightly sepia.
public class ValenciaFilter extends GPUImageFilterGroup {
    public ValenciaFilter(Context context) {
        // The monochrome step mixes a quarter of a tinted version into the colour. Exposure 0.1
        // then multiplies by 2 to the 0.1, about 1.07.
        super(Arrays.<GPUImageFilter>asList(
                new GPUImageWhiteBalanceFilter(5600.0f, 0.0f),
                new GPUImageMonochromeFilter(0.25f, new float[]{1.0f, 0.85f, 0.65f, 1.0f}),
                new GPUImageExposureFilter(0.1f)));
    }
}
