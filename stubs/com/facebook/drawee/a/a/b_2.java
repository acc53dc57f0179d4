// Stand-in for Fresco's entry point (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.drawee.a.a;

import android.content.Context;

/** Initialises the pipeline and hands out controller builders. */
public class b_2 {
    static volatile Context appContext;

    private b_2() {
    }

    /** Initialises the pipeline once per application; later calls do nothing. */
    public static synchronized void a(Context context) {
        if (appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            com.facebook.imagepipeline.e.j.initialize(appContext);
        }
    }

    /** A new controller builder. */
    public static d_2 a() {
        return new d_2();
    }
}
