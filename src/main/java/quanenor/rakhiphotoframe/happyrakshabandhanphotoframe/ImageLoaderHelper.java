package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageLoaderHelper {

    static com.nostra13.universalimageloader.core.ImageLoaderConfiguration imageLoader;
    static com.nostra13.universalimageloader.core.DisplayImageOptions defaultOptions;
    static com.nostra13.universalimageloader.core.DisplayImageOptions roundedOptions;
    static int cornerRadius = 0;

    public static boolean isNotEmpty(String text) {
        // Only null and "" count as empty; a string of spaces is not empty.
        return text == null || text.equals("") ? false : true;
    }

    public static com.nostra13.universalimageloader.core.ImageLoaderConfiguration getImageLoader(Context context) {
        // The loader is built once from the first context passed; later contexts are ignored.
        if (imageLoader == null) {
            imageLoader = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context)
                    .memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache()).build();
        }
        return imageLoader;
    }

    public static com.nostra13.universalimageloader.core.DisplayImageOptions getRoundedOptions(int cRadius) {
        // There is one cached slot. A different radius replaces it, so alternating between two
        // radii rebuilds the options on every call.
        if (null == roundedOptions || cornerRadius != cRadius) {
            cornerRadius = cRadius;
            roundedOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(cornerRadius)).considerExifParams(true).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .showImageOnLoading(R.mipmap.app_icon).showImageForEmptyUri(R.mipmap.app_icon)
                    .showImageOnFail(R.mipmap.app_icon)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }

        return roundedOptions;
    }

    public static com.nostra13.universalimageloader.core.DisplayImageOptions getDefaultOptions() {

        if (null == defaultOptions) {
            // The options are built once and reused for every later call.
            defaultOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .showImageOnLoading(R.mipmap.app_icon).showImageForEmptyUri(R.mipmap.app_icon)
                    .showImageOnFail(R.mipmap.app_icon)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }

        return defaultOptions;
    }
}
