/*
 * Checks two parts of AppUtils under Robolectric. decrypt must undo DES encryption of Base64 text
 * and give back its input unchanged when it fails. The two network checks must differ: a network
 * still connecting counts as available but not as connected.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void decryptGivesBackTheTextOrTheInputOnFailure() throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        // Encrypts with the JDK's DES cipher under the same eight-byte key, and the first
        // assertion shows decrypt undoes it.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec("k3y-0f-8".getBytes("UTF8"))));
        String enc = Base64.getEncoder().encodeToString(cipher.doFinal("Rakhi text".getBytes("UTF8")));
        assertEquals("Rakhi text", AppUtils.decrypt("k3y-0f-8", enc));
        // A wrong key of valid length and a five-byte key, too short for DESKeySpec's eight bytes,
        // both make decrypt hand back its input. So does text with a character outside the Base64
        // alphabet.
        assertEquals(enc, AppUtils.decrypt("other-ky", enc));
        assertEquals(enc, AppUtils.decrypt("short", enc));
        assertEquals("not*base64", AppUtils.decrypt("k3y-0f-8", "not*base64"));
    }

    @Test
    public void availableNeedsAnActiveNetworkAndConnectedAConnectedOne() {
        // Robolectric's default active network is connected, so both checks hold at first.
        assertTrue(AppUtils.isNetworkAvailable(context) && AppUtils.isNetworkConnected(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi network still CONNECTING is enough for available but not for connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(AppUtils.isNetworkAvailable(context));
        assertFalse(AppUtils.isNetworkConnected(context));
        // After goOffline neither check holds.
        TestSupport.goOffline();
        assertFalse(AppUtils.isNetworkAvailable(context) || AppUtils.isNetworkConnected(context));
    }
}
