// Stand-in for Fresco's image info (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.imagepipeline.i;

/** Size of a decoded image (0 x 0 when the bytes did not decode). */
public class f {
    private final int width;
    private final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
