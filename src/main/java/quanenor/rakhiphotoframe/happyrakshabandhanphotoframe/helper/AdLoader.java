package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.helper;

/**
 * Loads an ad when GifAdapter's list is scrolled near its end. The adapter's caller hands one in.
 */
public interface AdLoader {
    void load();
}
