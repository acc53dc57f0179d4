/*
 * Builds the single Retrofit client that the app's API calls go through. getRetrofit turns the
 * byte array into a string, passes it to AppUtils.decrypt with AppUtils.adPackageName to get the
 * base URL, and lets a system property replace that URL. It creates the Retrofit instance only on
 * the first call and returns the same instance afterwards, so the URL resolved on that first call
 * stays in effect.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.AppUtils;

public class ApiClient {
    // Base URL, stored encrypted and decrypted at runtime
    public static final byte[] encodedBaseUrl ={98, 84, 55, 76, 87, 101, 50, 118, 65, 50, 54, 97, 66, 115, 99, 71, 75, 79, 118, 90, 113, 115, 73, 104, 43, 86, 86, 85, 84, 80, 74, 120, 101, 104, 113, 88, 107, 49, 108, 118, 73, 70, 97, 54, 117, 120, 50, 56, 53, 52, 85, 47, 72, 65, 61, 61, 10};

    private static Retrofit retrofitInstance = null;

    private static Retrofit retrofitInstanceAlt = null;

    /**
     * The URL is resolved again on every call, but once retrofitInstance exists that result is not
     * used.
     */
    public static Retrofit getRetrofit() {
        String baseUrl = null;
        try {
            baseUrl = AppUtils.decrypt(AppUtils.adPackageName,new String(encodedBaseUrl,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The system property api.base.url, when set, points the app at a server of this machine.
        baseUrl = System.getProperty("api.base.url", baseUrl);

        if (retrofitInstance == null) {
            // Reads and connects each time out after 60 seconds, and Gson converts JSON bodies
            // into the model classes named in ApiService.
            retrofitInstance = new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).build()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofitInstance;
    }


}
