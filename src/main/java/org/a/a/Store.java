package org.a.a;

import java.util.Properties;

/**
 * A property store: entries set as bytes, given back as Properties.
 */
public class Store {
    private Properties entries;

    public Store(Properties entries) {
        this.entries = entries;
    }

    public void set(String key, byte[] value) {
        entries.setProperty(key, new String(value));
    }

    public Properties getProperties() {
        return entries;
    }
}
