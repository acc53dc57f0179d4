/*
 * Maps each FilterType constant to a newly built GPUImage filter, set up with fixed starting
 * parameters, a bundled resource, or a class from the filter package. FilterList pairs display
 * names with types, so a picker can show the names and pass the chosen type to createFilter. The
 * blend cases go through createBlendFilter, which builds the two-input filter by reflection and
 * gives it the app icon as its second image. Each call constructs a new object, so a caller can
 * change one filter's parameters without affecting filters returned earlier.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSourceOverBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.AmaroFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.BrannanFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.EarlybirdFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.Filter1977;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.HefeFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.HudsonFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.InkwellFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.LomoFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.LordKelvinFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.NashvilleFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.RiseFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.SierraFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.SutroFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.ToasterFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.ValenciaFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.WaldenFilter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter.XproIIFilter;

public class FilterFactory {

    /**
     * Every constant has its own case in createFilter, and a constant added here without a
     * matching case reaches the default branch and throws. Declaration order is the order returned
     * by values() and ordinal().
     */
    public enum FilterType {
        CONTRAST, GRAYSCALE, SHARPEN,
        SEPIA, SOBEL_EDGE_DETECTION,
        THREE_X_THREE_CONVOLUTION,
        FILTER_GROUP, EMBOSS, POSTERIZE,
        GAMMA, BRIGHTNESS, INVERT, HUE, PIXELATION,
        SATURATION,
        EXPOSURE,
        HIGHLIGHT_SHADOW,
        MONOCHROME,
        OPACITY,
        RGB,
        WHITE_BALANCE,
        VIGNETTE,
        TONE_CURVE,
        BLEND_COLOR_BURN,
        BLEND_COLOR_DODGE,
        BLEND_DARKEN,
        BLEND_DIFFERENCE,
        BLEND_DISSOLVE,
        BLEND_EXCLUSION,
        BLEND_SOURCE_OVER,
        BLEND_HARD_LIGHT,
        BLEND_LIGHTEN,
        BLEND_ADD,
        BLEND_DIVIDE,
        BLEND_MULTIPLY,
        BLEND_OVERLAY,
        BLEND_SCREEN,
        BLEND_ALPHA,
        BLEND_COLOR,
        BLEND_HUE,
        BLEND_SATURATION,
        BLEND_LUMINOSITY,
        BLEND_LINEAR_BURN,
        BLEND_SOFT_LIGHT,
        BLEND_SUBTRACT,
        BLEND_CHROMA_KEY,
        BLEND_NORMAL,
        LOOKUP_AMATORKA,
        I_1977,
        I_AMARO,
        I_BRANNAN,
        I_EARLYBIRD,
        I_HEFE,
        I_HUDSON,
        I_INKWELL,
        I_LOMO,
        I_LORDKELVIN,
        I_NASHVILLE,
        I_RISE,
        I_SIERRA,
        I_SUTRO,
        I_TOASTER,
        I_VALENCIA,
        I_WALDEN,
        I_XPROII
    }

    /**
     * Two parallel lists kept in step by add, so names.get(i) labels filters.get(i). Both lists
     * are public, and adding to only one of them breaks that pairing. Duplicate names or types are
     * accepted.
     */
    public static class FilterList {
        public List<String> names = new LinkedList<String>();
        public List<FilterType> filters = new LinkedList<FilterType>();

        public void add(final String name, final FilterType filter) {
            names.add(name);
            filters.add(filter);
        }

    }

    /**
     * A null type throws NullPointerException at the switch before any case runs. The context is
     * used to read the tone curve file, the lookup bitmap and the blend icon, and it is passed to
     * the constructor of each I_ filter.
     */
    public static GPUImageFilter createFilter(Context context, final FilterType type) {
        switch (type) {
            case CONTRAST:
                // Contrast scales each channel around mid-gray as (c - 0.5) * 2.0 + 0.5, so 0.7
                // becomes 0.9 and 0.3 becomes 0.1. The library's neutral value is 1.0.
                return new GPUImageContrastFilter(2.0f);
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case SHARPEN:
                // setSharpness(2.0f) is applied before returning, so the caller receives the filter
                // already set.
                GPUImageSharpenFilter sharpFilter = new GPUImageSharpenFilter();
                sharpFilter.setSharpness(2.0f);
                return sharpFilter;
            case SEPIA:
                return new GPUImageSepiaFilter();
            case SOBEL_EDGE_DETECTION:
                return new GPUImageSobelEdgeDetection();
            case THREE_X_THREE_CONVOLUTION:
                GPUImage3x3ConvolutionFilter convolution3x3Filter = new GPUImage3x3ConvolutionFilter();
                // Horizontal-gradient kernel, in row-major order. A flat area gives 0. A pixel
                // whose left column is all 0.2 and right column all 0.8 gives 4 × (0.8 − 0.2) =
                // 2.4, so vertical edges stand out.
                convolution3x3Filter.setConvolutionKernel(
                        new float[]{
                                -1.0f, 0.0f, 1.0f,
                                -2.0f, 0.0f, 2.0f,
                                -1.0f, 0.0f, 1.0f
                        }
                );
                return convolution3x3Filter;
            case EMBOSS:
                return new GPUImageEmbossFilter();
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            case GAMMA:
                // The gamma shader raises each channel to this power, so with 2.0 a mid value of
                // 0.5 becomes 0.25, which darkens midtones. A gamma of 1.0 would leave the image
                // unchanged.
                return new GPUImageGammaFilter(2.0f);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(1.5f);
            case INVERT:
                return new GPUImageColorInvertFilter();
            case HUE:
                // Rotates each pixel's hue by 90 degrees around the color wheel.
                return new GPUImageHueFilter(90.0f);
            case PIXELATION:
                return new GPUImagePixelationFilter();
            // Saturation 1.0, exposure 0.0, shadows/highlights (0.0, 1.0), opacity 1.0, RGB (1, 1,
            // 1) and white balance 5000 with tint 0 are the library's neutral settings. These
            // filters therefore start with no visible change until a caller adjusts them.
            case SATURATION:
                return new GPUImageSaturationFilter(1.0f);
            case EXPOSURE:
                return new GPUImageExposureFilter(0.0f);
            case HIGHLIGHT_SHADOW:
                return new GPUImageHighlightShadowFilter(0.0f, 1.0f);
            case MONOCHROME:
                // Intensity 1.0 applies the tint at full strength. The array is the RGBA tint
                // color, with alpha 1.0.
                return new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
            case OPACITY:
                return new GPUImageOpacityFilter(1.0f);
            case RGB:
                return new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);
            case WHITE_BALANCE:
                return new GPUImageWhiteBalanceFilter(5000.0f, 0.0f);
            case VIGNETTE:
                // The center (0.5, 0.5) is the middle of the image in 0-to-1 texture coordinates.
                // The black vignette starts at distance 0.3 from the center and reaches full
                // strength at 0.75.
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5f;
                centerPoint.y = 0.5f;
                return new GPUImageVignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
            case TONE_CURVE:
                GPUImageToneCurveFilter toneCurveFilter = new GPUImageToneCurveFilter();
                // The curve points come from a raw resource stream that is passed in here, so the
                // filter is returned with its curve already loaded.
                toneCurveFilter.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return toneCurveFilter;
            case FILTER_GROUP:
                List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();
                // The contrast filter is built here without an argument, unlike the CONTRAST case,
                // which passes 2.0f. The three filters reach the group in the order they are added.
                filters.add(new GPUImageContrastFilter());
                filters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
                filters.add(new GPUImageGrayscaleFilter());
                return new GPUImageFilterGroup(filters);
            // Every blend case returns whatever createBlendFilter returns. A null from any of
            // these cases means that building the filter or loading its second image failed.
            case BLEND_COLOR_BURN:
                return createBlendFilter(context, GPUImageColorBurnBlendFilter.class);
            case BLEND_COLOR_DODGE:
                return createBlendFilter(context, GPUImageColorDodgeBlendFilter.class);
            case BLEND_DARKEN:
                return createBlendFilter(context, GPUImageDarkenBlendFilter.class);
            case BLEND_DIFFERENCE:
                return createBlendFilter(context, GPUImageDifferenceBlendFilter.class);
            case BLEND_DISSOLVE:
                return createBlendFilter(context, GPUImageDissolveBlendFilter.class);
            case BLEND_EXCLUSION:
                return createBlendFilter(context, GPUImageExclusionBlendFilter.class);
            case BLEND_SOURCE_OVER:
                return createBlendFilter(context, GPUImageSourceOverBlendFilter.class);
            case BLEND_HARD_LIGHT:
                return createBlendFilter(context, GPUImageHardLightBlendFilter.class);
            case BLEND_LIGHTEN:
                return createBlendFilter(context, GPUImageLightenBlendFilter.class);
            case BLEND_ADD:
                return createBlendFilter(context, GPUImageAddBlendFilter.class);
            case BLEND_DIVIDE:
                return createBlendFilter(context, GPUImageDivideBlendFilter.class);
            case BLEND_MULTIPLY:
                return createBlendFilter(context, GPUImageMultiplyBlendFilter.class);
            case BLEND_OVERLAY:
                return createBlendFilter(context, GPUImageOverlayBlendFilter.class);
            case BLEND_SCREEN:
                return createBlendFilter(context, GPUImageScreenBlendFilter.class);
            case BLEND_ALPHA:
                return createBlendFilter(context, GPUImageAlphaBlendFilter.class);
            case BLEND_COLOR:
                return createBlendFilter(context, GPUImageColorBlendFilter.class);
            case BLEND_HUE:
                return createBlendFilter(context, GPUImageHueBlendFilter.class);
            case BLEND_SATURATION:
                return createBlendFilter(context, GPUImageSaturationBlendFilter.class);
            case BLEND_LUMINOSITY:
                return createBlendFilter(context, GPUImageLuminosityBlendFilter.class);
            case BLEND_LINEAR_BURN:
                return createBlendFilter(context, GPUImageLinearBurnBlendFilter.class);
            case BLEND_SOFT_LIGHT:
                return createBlendFilter(context, GPUImageSoftLightBlendFilter.class);
            case BLEND_SUBTRACT:
                return createBlendFilter(context, GPUImageSubtractBlendFilter.class);
            case BLEND_CHROMA_KEY:
                return createBlendFilter(context, GPUImageChromaKeyBlendFilter.class);
            case BLEND_NORMAL:
                return createBlendFilter(context, GPUImageNormalBlendFilter.class);
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter amatorka = new GPUImageLookupFilter();
                // The lookup table image is decoded from a drawable and set as the filter's second
                // input. Each pixel's color is then replaced by the matching entry in that table.
                amatorka.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                return amatorka;
            case I_1977:
                return new Filter1977(context);
            case I_AMARO:
                return new AmaroFilter(context);
            case I_BRANNAN:
                return new BrannanFilter(context);
            case I_EARLYBIRD:
                return new EarlybirdFilter(context);
            case I_HEFE:
                return new HefeFilter(context);
            case I_HUDSON:
                return new HudsonFilter(context);
            case I_INKWELL:
                return new InkwellFilter(context);
            case I_LOMO:
                return new LomoFilter(context);
            case I_LORDKELVIN:
                return new LordKelvinFilter(context);
            case I_NASHVILLE:
                return new NashvilleFilter(context);
            case I_RISE:
                return new RiseFilter(context);
            case I_SIERRA:
                return new SierraFilter(context);
            case I_SUTRO:
                return new SutroFilter(context);
            case I_TOASTER:
                return new ToasterFilter(context);
            case I_VALENCIA:
                return new ValenciaFilter(context);
            case I_WALDEN:
                return new WaldenFilter(context);
            case I_XPROII:
                return new XproIIFilter(context);
            default:
                // Reached only when an enum constant has no case above; every current constant has
                // one.
                throw new IllegalStateException("No filter of that type!");
        }

    }

    // Instantiates the blend filter and sets the app icon as its second image; null on any failure
    private static GPUImageFilter createBlendFilter(Context context, final Class<? extends GPUImageTwoInputFilter> filterClass) {
        GPUImageTwoInputFilter blendFilter = null;
        try {
            // newInstance calls the class's no-argument constructor, and a class without an
            // accessible one lands in the catch.
            blendFilter = filterClass.newInstance();
            // The icon is decoded again on every call, so each blend filter gets its own bitmap as
            // its second input.
            blendFilter.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon));
        } catch (Exception e) {
            e.printStackTrace();
            // Resetting to null covers the case where construction succeeded but setBitmap threw,
            // so a half-configured filter is never returned.
            blendFilter = null;
        }
        return blendFilter;
    }
}
