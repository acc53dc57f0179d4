package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageLoaderHelper {

    static com.c.a.b.e_2 imageLoader;
    static com.c.a.b.c_2 defaultOptions;
    static com.c.a.b.c_2 roundedOptions;
    static int cornerRadius = 0;

    public static boolean isNotEmpty(String text) {
        // Only null and "" count as empty; a string of spaces is not empty.
        return text == null || text.equals("") ? false : true;
    }

    public static com.c.a.b.e_2 getImageLoader(Context context) {
        // The loader is built once from the first context passed; later contexts are ignored.
        if (imageLoader == null) {
            imageLoader = new com.c.a.b.e_2.a_2(context)
                    .a(new com.c.a.a.b.a.c_2()).a();
        }
        return imageLoader;
    }

    public static com.c.a.b.c_2 getRoundedOptions(int cRadius) {
        // There is one cached slot. A different radius replaces it, so alternating between two
        // radii rebuilds the options on every call.
        if (null == roundedOptions || cornerRadius != cRadius) {
            cornerRadius = cRadius;
            roundedOptions = new com.c.a.b.c_2.a_2().b(true).a(true).a(new com.c.a.b.c.b_2(cornerRadius)).c(true).a(com.c.a.b.a.d_2.IN_SAMPLE_POWER_OF_2)
                    .a(R.mipmap.app_icon).b(R.mipmap.app_icon)
                    .c(R.mipmap.app_icon)
                    .a(Bitmap.Config.RGB_565)
                    .a();
        }

        return roundedOptions;
    }

    public static com.c.a.b.c_2 getDefaultOptions() {

        if (null == defaultOptions) {
            // The options are built once and reused for every later call.
            defaultOptions = new com.c.a.b.c_2.a_2().b(true).a(true).c(true).a(com.c.a.b.a.d_2.IN_SAMPLE_POWER_OF_2)
                    .a(R.mipmap.app_icon).b(R.mipmap.app_icon)
                    .c(R.mipmap.app_icon)
                    .a(Bitmap.Config.RGB_565).a();
        }

        return defaultOptions;
    }
}
