// Stand-in for Fresco's ImageRequestBuilder (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.imagepipeline.m;

import android.net.Uri;

/** Builds an a_2 request. */
public class b_2 {
    private final Uri uri;
    private a_2.b_2 level = a_2.b_2.FULL_FETCH;
    private boolean progressive = false;
    private boolean autoRotate = true;
    private int flagsSet;

    private b_2(Uri uri) {
        this.uri = uri;
    }

    public static b_2 a(Uri uri) {
        return new b_2(uri);
    }

    /** The lowest request level allowed. */
    public b_2 a(a_2.b_2 level) {
        this.level = level;
        return this;
    }

    /** The callers' two flags, in call order: first progressive rendering, then auto-rotate. */
    public b_2 a(boolean value) {
        if (flagsSet++ == 0) {
            progressive = value;
        } else {
            autoRotate = value;
        }
        return this;
    }

    /** Builds the request. */
    public a_2 o() {
        return new a_2(uri, level, progressive, autoRotate);
    }
}
