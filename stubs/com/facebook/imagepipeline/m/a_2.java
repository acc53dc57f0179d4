// Stand-in for Fresco's ImageRequest (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.imagepipeline.m;

import android.net.Uri;

/** An image request: the source Uri and the options its builder was given. */
public class a_2 {
    /** How far down the pipeline a request may go; only the full fetch is offered. */
    public enum b_2 {
        FULL_FETCH
    }

    public final Uri uri;
    public final b_2 level;
    public final boolean progressive;
    public final boolean autoRotate;

    a_2(Uri uri, b_2 level, boolean progressive, boolean autoRotate) {
        this.uri = uri;
        this.level = level;
        this.progressive = progressive;
        this.autoRotate = autoRotate;
    }

    /** A request for the Uri with the default options. */
    public static a_2 a(Uri uri) {
        return new a_2(uri, b_2.FULL_FETCH, false, true);
    }
}
