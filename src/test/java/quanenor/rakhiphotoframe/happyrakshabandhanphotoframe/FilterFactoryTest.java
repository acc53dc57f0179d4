/*
 * Checks FilterFactory.createFilter for every FilterType against a space-separated list of
 * expected class names, one per type in ordinal order.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import static org.junit.Assert.*;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.FilterFactory.FilterType;

@RunWith(RobolectricTestRunner.class)
public class FilterFactoryTest {

    /**
     * The order must match FilterType's declaration order, because the test indexes this list by
     * ordinal. A new type needs its kind added at the same place. Entries such as
     * GPUImageSobelEdgeDetection, which lack a Filter suffix, are used exactly as written.
     */
    private static final String KINDS = "GPUImageContrastFilter GPUImageGrayscaleFilter GPUImageSharpenFilter"
            + " GPUImageSepiaFilter GPUImageSobelEdgeDetection GPUImage3x3ConvolutionFilter"
            + " GPUImageFilterGroup GPUImageEmbossFilter GPUImagePosterizeFilter"
            + " GPUImageGammaFilter GPUImageBrightnessFilter GPUImageColorInvertFilter"
            + " GPUImageHueFilter GPUImagePixelationFilter GPUImageSaturationFilter"
            + " GPUImageExposureFilter GPUImageHighlightShadowFilter GPUImageMonochromeFilter"
            + " GPUImageOpacityFilter GPUImageRGBFilter GPUImageWhiteBalanceFilter"
            + " GPUImageVignetteFilter GPUImageToneCurveFilter GPUImageColorBurnBlendFilter"
            + " GPUImageColorDodgeBlendFilter GPUImageDarkenBlendFilter"
            + " GPUImageDifferenceBlendFilter GPUImageDissolveBlendFilter"
            + " GPUImageExclusionBlendFilter GPUImageSourceOverBlendFilter"
            + " GPUImageHardLightBlendFilter GPUImageLightenBlendFilter GPUImageAddBlendFilter"
            + " GPUImageDivideBlendFilter GPUImageMultiplyBlendFilter GPUImageOverlayBlendFilter"
            + " GPUImageScreenBlendFilter GPUImageAlphaBlendFilter GPUImageColorBlendFilter"
            + " GPUImageHueBlendFilter GPUImageSaturationBlendFilter"
            + " GPUImageLuminosityBlendFilter GPUImageLinearBurnBlendFilter"
            + " GPUImageSoftLightBlendFilter GPUImageSubtractBlendFilter"
            + " GPUImageChromaKeyBlendFilter GPUImageNormalBlendFilter GPUImageLookupFilter"
            + " Filter1977 Amaro Brannan Earlybird Hefe Hudson Inkwell Lomo LordKelvin Nashville Rise"
            + " Sierra Sutro Toaster Valencia Walden XproII";

    @Test
    public void everyFilterTypeGivesAFilterOfItsKind() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[] kinds = KINDS.split(" ");
        // A count mismatch fails before any type is checked.
        assertEquals(FilterType.values().length, kinds.length);
        for (FilterType type : FilterType.values()) {
            String kind = kinds[type.ordinal()];
            GPUImageFilter filter = FilterFactory.createFilter(context, type);
            // Types named with I_ map to the app's filter package with Filter appended, so Amaro
            // becomes ...filter.AmaroFilter. Filter1977 already starts with Filter and is left as
            // it is. Every other kind is taken as a GPUImage library class by its bare name.
            boolean mine = type.name().startsWith("I_");
            String name = mine ? "quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter."
                    + kind + (kind.startsWith("Filter") ? "" : "Filter") : "jp.co.cyberagent.android.gpuimage." + kind;
            // The class must match exactly, so a subclass fails too, and the type name is the
            // failure message.
            assertEquals(type.name(), name, filter.getClass().getName());
            // The app's own filters must be filter groups.
            if (mine) assertTrue(filter instanceof GPUImageFilterGroup);
            // Any two-input filter must come back with its second input bitmap already set.
            if (filter instanceof GPUImageTwoInputFilter) assertNotNull(type.name(), ((GPUImageTwoInputFilter) filter).bitmap);
        }
    }
}
