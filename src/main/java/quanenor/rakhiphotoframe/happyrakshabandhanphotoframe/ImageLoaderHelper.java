/*
 * Lazily builds and caches Universal Image Loader settings in static fields: one loader
 * configuration with a weak-reference memory cache, one default display-option set, and one
 * rounded-corner set that is rebuilt when the radius changes. Both option sets cache in memory and
 * on disk, honor EXIF orientation, downsample by powers of two, decode as RGB_565, and show the
 * app icon while loading, for an empty URI and on failure.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageLoaderHelper {

    static ImageLoaderConfiguration imageLoader;
    static DisplayImageOptions defaultOptions;
    static DisplayImageOptions roundedOptions;
    static int cornerRadius = 0;

    /**
     * False for null or "", and true for anything else, including whitespace such as " ".
     */
    public static boolean isNotEmpty(String text) {
        return text == null || text.equals("") ? false : true;
    }

    public static ImageLoaderConfiguration getImageLoader(Context context) {
        // Built once; later calls return the same configuration even when they pass a different
        // context.
        if (imageLoader == null) {
            imageLoader = new ImageLoaderConfiguration.Builder(context)
                    .memoryCache(new WeakMemoryCache()).build();
        }
        return imageLoader;
    }

    public static DisplayImageOptions getRoundedOptions(int cRadius) {
        // Rebuilt only when the radius changes: radius 10 followed by 10 reuses the cached
        // options, and a later 20 replaces them. cornerRadius starts at 0, but the null check
        // still forces the first build when the radius is 0.
        if (null == roundedOptions || cornerRadius != cRadius) {
            cornerRadius = cRadius;
            roundedOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).displayer(new RoundedBitmapDisplayer(cornerRadius)).considerExifParams(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .showImageOnLoading(R.mipmap.app_icon).showImageForEmptyUri(R.mipmap.app_icon)
                    .showImageOnFail(R.mipmap.app_icon)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }

        return roundedOptions;
    }

    public static DisplayImageOptions getDefaultOptions() {

        if (null == defaultOptions) {
            defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .showImageOnLoading(R.mipmap.app_icon).showImageForEmptyUri(R.mipmap.app_icon)
                    .showImageOnFail(R.mipmap.app_icon)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }

        return defaultOptions;
    }
}
