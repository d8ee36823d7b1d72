/*
 * Reads a property store from a stream as plain properties. The bytes it is
 * given are kept, but nothing is decoded with them.
 */
package org.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class c {
    private byte[] key;

    public c(byte[] key) {
        this.key = key;
    }

    // reads a store from the stream
    public b a(InputStream in) throws IOException {
        Properties entries = new Properties();
        entries.load(in);
        return new b(entries);
    }
}
