// Stand-in for Fresco's controller listener base class (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.drawee.c;

import android.graphics.drawable.Animatable;

/** Controller listener; subclasses override what they need. */
public class c_2<INFO> {
    /** The final image was set on the view (anim is null: images are shown as still bitmaps). */
    public void a(String id, INFO info, Animatable anim) {
    }
}
