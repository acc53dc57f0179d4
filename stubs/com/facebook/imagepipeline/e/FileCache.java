// Stand-in for Fresco's disk cache (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.imagepipeline.e;

import com.facebook.a.a_2;
import com.facebook.b.a.d_2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A folder of files, one per key, each named by the SHA-1 hex of the key. */
public class FileCache {
    private final File dir;

    public FileCache(File dir) {
        this.dir = dir;
    }

    /** The entry for the key, or null when there is none. */
    public a_2 a(d_2 key) {
        File file = fileFor(key);
        return file.isFile() ? new a_2(file) : null;
    }

    /** Whether the cache holds the key. */
    public boolean d(d_2 key) {
        return fileFor(key).isFile();
    }

    /** Stores the bytes under the key (written to a temporary file, then renamed into place). */
    public void insert(d_2 key, byte[] bytes) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = fileFor(key);
        File tmp = new File(dir, file.getName() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(bytes);
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("cannot write " + file);
        }
    }

    private File fileFor(d_2 key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest(key.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
