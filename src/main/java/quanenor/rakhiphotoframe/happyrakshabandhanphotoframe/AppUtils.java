/*
 * Static helpers: two active-network checks, DES decryption of Base64 text that falls back to its
 * input, a tinted non-cancelable progress dialog, and an installed-package lookup. The public
 * static fields imageLoader and sharedUri are process-wide state that any caller can read or
 * replace.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.nostra13.universalimageloader.core.ImageLoader;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class AppUtils {

    public static ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * True whenever an active network exists, even one that is still connecting;
     * isNetworkConnected also requires isConnected().
     */
    public static boolean isNetworkAvailable(Context cx) {
        ConnectivityManager cm = (ConnectivityManager) cx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNetworkConnected(Context cx) {
        ConnectivityManager cm = (ConnectivityManager) cx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nf = cm.getActiveNetworkInfo();
        if (nf != null && nf.isConnected() == true) {
            return true;
        } else {
            return false;
        }
    }

    public static String adPackageName = "com.live.ads";

    /**
     * Uses the UTF-8 bytes of key as a DES key, Base64-decodes enc, decrypts it, and turns the
     * bytes into a String with the platform default charset. Any exception, such as a key under
     * eight bytes, bad Base64 or bad padding, returns enc unchanged, so a failed decryption looks
     * the same as plaintext.
     */
    public static String decrypt(String key, String enc) {
        try {
            DESKeySpec keySpc = new DESKeySpec(key.getBytes("UTF8"));
            SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = kf.generateSecret(keySpc);
            byte[] data = Base64.decode(enc, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] dataEnc = cipher.doFinal(data);
            return new String(dataEnc);
        } catch (Exception e) {
            return enc;
        }
    }

    public static SweetAlertDialog createLoadingDialog(Context context) {
        // dialog type 5 is the progress dialog
        SweetAlertDialog pd = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        // The color int round-trips through hex: opaque 0xFF3F51B5 becomes "#ff3f51b5" and parses
        // back to the same value.
        pd.getProgressHelper().setBarColor(Color.parseColor("#" + Integer.toHexString(ContextCompat.getColor(context, R.color.colorPrimary))));
        pd.setTitleText("Loading");
        pd.setCancelable(false);
        return pd;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Flag 0 asks for no extra metadata; only NameNotFoundException means the package is
            // not installed.
            pm.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Uri sharedUri = null;
}
