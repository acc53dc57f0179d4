// Stand-in for Fresco's cache key (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.b.a;

/** A cache key: the image's Uri string. */
public class d_2 {
    private final String key;

    public d_2(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
