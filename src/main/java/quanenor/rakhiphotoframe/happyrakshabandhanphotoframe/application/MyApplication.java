/*
 * Holds process-wide state reached through the static getInstance(): the category list, the
 * current GalleryResponse whose page counters GifAdapter reads, and a tracker built lazily.
 * onCreate sets up Universal Image Loader, publishes the instance and records the ad network label
 * and the device's ANDROID_ID in preferences. Only after that does it create the object that
 * getTracker builds from, so getTracker must not run before onCreate finishes.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.application;

import android.app.Application;
import android.provider.Settings;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.a.e;
import com.google.android.gms.a.i;

import java.util.List;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.ImageLoaderHelper;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.category.Category;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.gallery.GalleryResponse;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.helper.PrefsHelper;

public class MyApplication extends Application {
    private static e analytics;
    public static MyApplication instance;
    private static i tracker;

    public List<Category> categories;
    GalleryResponse gifAdapter;

    String adNetwork = "AD_NETWORK";
    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderHelper.getImageLoader(getApplicationContext()));
        // Must come before saveDeviceInfo, which reaches the application through getInstance().
        instance = this;
        saveDeviceInfo(adNetwork);
        analytics = e.a(this);
    }

    public void saveDeviceInfo(String ad_network){
        // Stores the label passed in; onCreate passes the literal "AD_NETWORK".
        PrefsHelper.putString(getInstance(), PrefsHelper.KEY_AD_NETWORK,ad_network);
        String android_id_app = Settings.Secure.getString(getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        PrefsHelper.putString(getInstance(),PrefsHelper.KEY_ANDROID_ID,android_id_app);
        ensureDeviceId();
    }
    public static MyApplication getInstance() {
        return instance;
    }

    private void ensureDeviceId() {
        if (!PrefsHelper.getString(this, PrefsHelper.KEY_AD_NETWORK).equals(""))
            PrefsHelper.getString(this, PrefsHelper.KEY_AD_NETWORK);
    }

    /**
     * Synchronized so that concurrent first callers build only one tracker; later calls return the
     * cached static one.
     */
    synchronized public i getTracker() {
        if (tracker == null) {
            tracker = analytics.a(R.xml.global_tracker);
        }
        return tracker;
    }
    /**
     * Null until setGifAdapter runs; GifAdapter reads its page counters when it binds the last
     * row.
     */
    public GalleryResponse getGifAdapter() {
        return gifAdapter;
    }

    public void setGifAdapter(GalleryResponse gifAdapter) {
        this.gifAdapter = gifAdapter;
    }

}
