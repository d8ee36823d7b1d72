package org.a.a;

import java.util.Properties;

/**
 * A property store: entries set as bytes, given back as Properties.
 */
public class b {
    private Properties entries;

    public b(Properties entries) {
        this.entries = entries;
    }

    // sets an entry
    public void a(String key, byte[] value) {
        entries.setProperty(key, new String(value));
    }

    // the entries
    public Properties d() {
        return entries;
    }
}
