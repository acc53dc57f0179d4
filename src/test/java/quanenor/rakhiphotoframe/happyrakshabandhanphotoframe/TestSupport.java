package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import gifserver.GifServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.api.ApiClient;

/** Shared by the tests: the GIF server stand-in, the network state and waiting on the main looper. */
public final class TestSupport {

    private static String standIn;

    /** Starts the GIF server stand-in once for the whole run and points the app at it. */
    public static void startServer() throws Exception {
        if (standIn == null) {
            HttpServer server = GifServer.start(0, new File("stubs/gifserver"));
            standIn = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        serverAt(standIn);
    }

    /** Points the app at url: its client is built anew, as on first use. */
    public static void serverAt(String url) throws ReflectiveOperationException {
        Field client = ApiClient.class.getDeclaredField("retrofitInstance");
        client.setAccessible(true);
        client.set(null, null);
        System.setProperty("api.base.url", url);
    }

    /** The stand-in's file folder: every API path there answers 404, with no body. */
    public static String erroring() {
        return standIn + "files/";
    }

    /** A port that nothing listens on: every call fails. */
    public static String refusing() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Waits until the app's client has no call in flight, then runs the callbacks they posted. */
    public static void awaitCalls() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) ApiClient.getRetrofit().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
