package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.ab;
import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.ad;
import jp.co.cyberagent.android.gpuimage.ae;
import jp.co.cyberagent.android.gpuimage.af;
import jp.co.cyberagent.android.gpuimage.ag;
import jp.co.cyberagent.android.gpuimage.ai;
import jp.co.cyberagent.android.gpuimage.aj;
import jp.co.cyberagent.android.gpuimage.ak;
import jp.co.cyberagent.android.gpuimage.al;
import jp.co.cyberagent.android.gpuimage.am;
import jp.co.cyberagent.android.gpuimage.an;
import jp.co.cyberagent.android.gpuimage.ao;
import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.ar;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.at;
import jp.co.cyberagent.android.gpuimage.au;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.aw;
import jp.co.cyberagent.android.gpuimage.ax;
import jp.co.cyberagent.android.gpuimage.ay;
import jp.co.cyberagent.android.gpuimage.az;
import jp.co.cyberagent.android.gpuimage.ba;
import jp.co.cyberagent.android.gpuimage.bb;
import jp.co.cyberagent.android.gpuimage.bc;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.e;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.h;
import jp.co.cyberagent.android.gpuimage.i;
import jp.co.cyberagent.android.gpuimage.j;
import jp.co.cyberagent.android.gpuimage.k;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.n;
import jp.co.cyberagent.android.gpuimage.o;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.q;
import jp.co.cyberagent.android.gpuimage.r;
import jp.co.cyberagent.android.gpuimage.s;
import jp.co.cyberagent.android.gpuimage.t;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.y;
import jp.co.cyberagent.android.gpuimage.z;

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
     * Every constant needs a case in createFilter, or it falls through to the
     * IllegalStateException there.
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
     * names and filters are parallel lists: the entry at each index of one belongs with the same
     * index of the other. add keeps them aligned, but writing to either public list directly can
     * break that.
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
     * A new instance is built on every call, so changing one returned filter never affects
     * another. A null type throws NullPointerException at the switch. The blend cases can return
     * null, so callers must handle it.
     */
    public static v createFilter(Context context, final FilterType type) {
        switch (type) {
            case CONTRAST:
                return new m(2.0f);
            case GRAYSCALE:
                return new y();
            case SHARPEN:
                // a(2.0f) is applied before returning, so the caller receives the filter already
                // set.
                v sharpFilter = new av();
                ((av) sharpFilter).a(2.0f);
                return sharpFilter;
            case SEPIA:
                return new au();
            case SOBEL_EDGE_DETECTION:
                return new aw();
            case THREE_X_THREE_CONVOLUTION:
                // The kernel weights sum to zero (-1 + 1 - 2 + 2 - 1 + 1 = 0), so a uniform area
                // yields zero. The left and right columns have opposite signs, so it responds to
                // change along the horizontal axis, with the middle row weighted twice.
                v convolution3x3Filter = new jp.co.cyberagent.android.gpuimage.b_2();
                ((jp.co.cyberagent.android.gpuimage.b_2) convolution3x3Filter).a(
                        new float[]{
                                -1.0f, 0.0f, 1.0f,
                                -2.0f, 0.0f, 2.0f,
                                -1.0f, 0.0f, 1.0f
                        }
                );
                return convolution3x3Filter;
            case EMBOSS:
                return new s();
            case POSTERIZE:
                return new ao();
            case GAMMA:
                return new x(2.0f);
            case BRIGHTNESS:
                return new f(1.5f);
            case INVERT:
                return new k();
            case HUE:
                return new ac(90.0f);
            case PIXELATION:
                return new an();
            case SATURATION:
                return new as(1.0f);
            case EXPOSURE:
                return new u(0.0f);
            case HIGHLIGHT_SHADOW:
                return new aa(0.0f, 1.0f);
            case MONOCHROME:
                return new ai(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
            case OPACITY:
                return new al(1.0f);
            case RGB:
                return new ap(1.0f, 1.0f, 1.0f);
            case WHITE_BALANCE:
                return new bd(5000.0f, 0.0f);
            case VIGNETTE:
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5f;
                centerPoint.y = 0.5f;
                return new bc(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
            case TONE_CURVE:
                ba toneCurveFilter = new ba();
                // The raw resource is opened and parsed again on every call.
                toneCurveFilter.a(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return toneCurveFilter;
            case FILTER_GROUP:
                List<v> filters = new LinkedList<v>();
                // m is built here without an argument, unlike the CONTRAST case, which passes
                // 2.0f. The three filters reach w in the order they are added.
                filters.add(new m());
                filters.add(new p());
                filters.add(new y());
                return new w(filters);
            case BLEND_COLOR_BURN:
                return createBlendFilter(context, i.class);
            case BLEND_COLOR_DODGE:
                return createBlendFilter(context, j.class);
            case BLEND_DARKEN:
                return createBlendFilter(context, n.class);
            case BLEND_DIFFERENCE:
                return createBlendFilter(context, o.class);
            case BLEND_DISSOLVE:
                return createBlendFilter(context, q.class);
            case BLEND_EXCLUSION:
                return createBlendFilter(context, t.class);
            case BLEND_SOURCE_OVER:
                return createBlendFilter(context, ay.class);
            case BLEND_HARD_LIGHT:
                return createBlendFilter(context, z.class);
            case BLEND_LIGHTEN:
                return createBlendFilter(context, ad.class);
            case BLEND_ADD:
                return createBlendFilter(context, jp.co.cyberagent.android.gpuimage.d_2.class);
            case BLEND_DIVIDE:
                return createBlendFilter(context, r.class);
            case BLEND_MULTIPLY:
                return createBlendFilter(context, aj.class);
            case BLEND_OVERLAY:
                return createBlendFilter(context, am.class);
            case BLEND_SCREEN:
                return createBlendFilter(context, at.class);
            case BLEND_ALPHA:
                return createBlendFilter(context, e.class);
            case BLEND_COLOR:
                return createBlendFilter(context, h.class);
            case BLEND_HUE:
                return createBlendFilter(context, ab.class);
            case BLEND_SATURATION:
                return createBlendFilter(context, ar.class);
            case BLEND_LUMINOSITY:
                return createBlendFilter(context, ag.class);
            case BLEND_LINEAR_BURN:
                return createBlendFilter(context, ae.class);
            case BLEND_SOFT_LIGHT:
                return createBlendFilter(context, ax.class);
            case BLEND_SUBTRACT:
                return createBlendFilter(context, az.class);
            case BLEND_CHROMA_KEY:
                return createBlendFilter(context, jp.co.cyberagent.android.gpuimage.g.class);
            case BLEND_NORMAL:
                return createBlendFilter(context, ak.class);
            case LOOKUP_AMATORKA:
                af amatorka = new af();
                // The lookup bitmap is decoded from resources again on each call.
                amatorka.a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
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
                // Every FilterType constant has a case above, so this line is reached only if a
                // constant is added without one.
                throw new IllegalStateException("No filter of that type!");
        }

    }

    // Instantiates the blend filter and sets the app icon as its second image; null on any failure
    private static v createBlendFilter(Context context, final Class<? extends bb> filterClass) {
        bb blendFilter = null;
        try {
            // newInstance needs an accessible no-argument constructor. Without one it throws, and
            // this method returns null.
            blendFilter = filterClass.newInstance();
            // The app icon is decoded again for each blend filter created.
            blendFilter.a(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon));
        } catch (Exception e) {
            e.printStackTrace();
            // This also discards an instance that was created but whose image could not be set.
            // Callers therefore get either a fully set filter or null.
            blendFilter = null;
        }
        return blendFilter;
    }
}
