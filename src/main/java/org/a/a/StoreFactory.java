/*
 * Reads a property store from a stream as plain properties. The bytes it is
 * given are kept, but nothing is decoded with them.
 */
package org.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class StoreFactory {
    private byte[] key;

    public StoreFactory(byte[] key) {
        this.key = key;
    }

    public Store read(InputStream in) throws IOException {
        Properties entries = new Properties();
        entries.load(in);
        return new Store(entries);
    }
}
