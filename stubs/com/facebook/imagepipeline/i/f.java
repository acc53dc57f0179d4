// Stand-in for Fresco's image info (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.imagepipeline.i;

/** What the controller's listener is handed when an image is shown; the app reads nothing of it. */
public class f {
}
