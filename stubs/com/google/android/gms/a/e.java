// Stand-in for Google Analytics' entry point: a(context) is the one shared instance,
// a(xmlResId) gives a tracker. Nothing is sent anywhere.
package com.google.android.gms.a;

import android.content.Context;

public class e {
    private static e instance;

    public static synchronized e a(Context context) {
        if (instance == null) instance = new e();
        return instance;
    }

    public i a(int xmlResId) {
        return new i();
    }
}
