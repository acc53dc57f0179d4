// Stand-in for Fresco's cache key factory (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.imagepipeline.c;

import com.facebook.b.a.d_2;
import com.facebook.imagepipeline.m.a_2;

/** Makes the cache key of a request: its Uri string. */
public class j {
    private static final j INSTANCE = new j();

    private j() {
    }

    public static j a() {
        return INSTANCE;
    }

    /** The disk-cache key of the request (the caller context plays no part). */
    public d_2 c(a_2 request, Object callerContext) {
        return new d_2(request.uri.toString());
    }
}
