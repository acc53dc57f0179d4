/*
 * Checks that starting the application stores device details in preferences. The ad-network value
 * is already saved by the launch Robolectric performs, and a second onCreate, run after the
 * ANDROID_ID secure setting is written, copies that ID into preferences.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.application;

import static org.junit.Assert.*;

import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.helper.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void creatingTheAppSavesTheDeviceInfo() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals("AD_NETWORK", PrefsHelper.getString(app, PrefsHelper.KEY_AD_NETWORK));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        app.onCreate();
        assertEquals("9774d56d682e549c", PrefsHelper.getString(app, PrefsHelper.KEY_ANDROID_ID));
    }
}
