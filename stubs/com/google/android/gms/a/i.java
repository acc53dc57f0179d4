// Stand-in for Google Analytics' Tracker: a(name) sets the screen name, a(hit) "sends" a hit,
// which here is only logged and kept in lastHit.
package com.google.android.gms.a;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class i {
    public String screenName;
    public Map<String, String> lastHit;

    public void a(String screenName) {
        this.screenName = screenName;
    }

    public void a(Map<String, String> hit) {
        Map<String, String> h = new HashMap<>(hit);
        if (screenName != null) h.put("&cd", screenName);
        lastHit = h;
        Log.i("Analytics", "hit (not sent): " + h);
    }
}
