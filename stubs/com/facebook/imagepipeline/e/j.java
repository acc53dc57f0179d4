// Stand-in for Fresco's image pipeline holder (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.imagepipeline.e;

import android.content.Context;
import java.io.File;

/** Holds the pipeline's two disk caches, folders under the app's cache dir. */
public class j {
    private static j instance;

    private final FileCache diskCache;
    private final FileCache smallImageCache;

    private j(Context context) {
        File cacheDir = context.getCacheDir();
        diskCache = new FileCache(new File(cacheDir, "fresco_disk"));
        smallImageCache = new FileCache(new File(cacheDir, "fresco_small"));
    }

    /** Sets up the pipeline for the application (b_2.a calls it once per application). */
    public static synchronized void initialize(Context context) {
        instance = new j(context.getApplicationContext());
    }

    public static synchronized j a() {
        if (instance == null) {
            throw new IllegalStateException("image pipeline not initialised: call com.facebook.drawee.a.a.b_2.a(context) first");
        }
        return instance;
    }

    /** The main disk cache: fetched images are stored here. */
    public FileCache g() {
        return diskCache;
    }

    /** The small-image disk cache: nothing writes to it, so it stays empty. */
    public FileCache k() {
        return smallImageCache;
    }
}
