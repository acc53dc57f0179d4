// Stand-in for Google Mobile Ads' AdRequest: an empty request. No ad network here, so loads fail
// with no fill unless a test sets testFill, which makes them fill (to drive the loaded/closed path).
package com.google.android.gms.ads;

public class AdRequest {
    public static boolean testFill = false;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
