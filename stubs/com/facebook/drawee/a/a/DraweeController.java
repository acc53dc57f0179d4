// Stand-in for Fresco's pipeline controller (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.drawee.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.facebook.a.a_2;
import com.facebook.drawee.c.c_2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.e.FileCache;
import com.facebook.imagepipeline.i.f;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows one request in a view: fetches the bytes on a background thread (disk cache first, then
 * the network or the ContentResolver), stores them in the disk cache, decodes them and sets the
 * bitmap on the main thread, then tells the listener.
 */
public class DraweeController {
    private static final String TAG = "DraweeController";
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ExecutorService FETCHER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "fresco-fetch");
        t.setDaemon(true);
        return t;
    });
    /** The controller each view shows now; read and written on the main thread only. */
    private static final Map<SimpleDraweeView, DraweeController> CURRENT = new WeakHashMap<>();

    private final String id = "controller-" + COUNT.incrementAndGet();
    private final com.facebook.imagepipeline.m.a_2 request;
    private final c_2<? super f> listener;

    DraweeController(com.facebook.imagepipeline.m.a_2 request, c_2<? super f> listener) {
        this.request = request;
        this.listener = listener;
    }

    /** Starts showing the request in the view (called by SimpleDraweeView.setController). */
    public void attach(SimpleDraweeView view) {
        CURRENT.put(view, this);
        Handler main = new Handler(Looper.getMainLooper());
        FETCHER.execute(() -> {
            byte[] bytes;
            try {
                bytes = fetch();
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, id + ": cannot fetch " + request.uri, e);
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            main.post(() -> {
                if (CURRENT.get(view) != this) {
                    return; // the view was given another request meanwhile
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                }
                if (listener != null) {
                    listener.a(id, new f(), null);
                }
            });
        });
    }

    private byte[] fetch() throws IOException {
        com.facebook.b.a.d_2 key = com.facebook.imagepipeline.c.j.a().c(request, null);
        FileCache disk = com.facebook.imagepipeline.e.j.a().g();
        a_2 cached = disk.a(key);
        if (cached != null) {
            return cached.b();
        }
        Uri uri = request.uri;
        String scheme = uri.getScheme();
        byte[] bytes;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code);
                }
                try (InputStream in = connection.getInputStream()) {
                    bytes = readAll(in);
                }
            } finally {
                connection.disconnect();
            }
        } else if ("file".equals(scheme) || "content".equals(scheme)) {
            try (InputStream in = b_2.appContext.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("no stream");
                }
                bytes = readAll(in);
            }
        } else {
            throw new IOException("unsupported scheme: " + scheme);
        }
        disk.insert(key, bytes);
        return bytes;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
