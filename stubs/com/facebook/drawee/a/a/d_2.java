// Stand-in for Fresco's controller builder (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.drawee.a.a;

import com.facebook.drawee.c.c_2;
import com.facebook.imagepipeline.i.f;
import com.facebook.imagepipeline.m.a_2;

/** Builds a DraweeController from an image request and a listener. */
public class d_2 {
    private a_2 request;
    private c_2<? super f> listener;

    d_2() {
    }

    /** The image request to show. */
    public d_2 b(a_2 request) {
        this.request = request;
        return this;
    }

    /** The listener told when the image is set. */
    public d_2 a(c_2<? super f> listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the controller. */
    public DraweeController k() {
        return new DraweeController(request, listener);
    }
}
