// Stand-in for Fresco's binary resource (Fresco's decoding core is native code for Android devices only and can't load on this JVM).
package com.facebook.a;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The bytes of one disk-cache entry, read from its file on demand. */
public class a_2 {
    private final File file;

    public a_2(File file) {
        this.file = file;
    }

    /** Reads the entry's bytes. */
    public byte[] b() throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
