/*
 * Keeps entries in insertion order, duplicates included.
 */
package app.framework.handlers;

import java.util.Vector;

import app.framework.model.entries.Entry;

/**
 * Holds the entries that a configurator works on.
 */
public class Handler {
    private Vector entries = new Vector();

    public void add(Entry entry) {
        entries.addElement(entry);
    }

    /**
     * Returns a new array each call, so changing that array leaves the handler's list as it was.
     */
    public Entry[] getEntries() {
        Entry[] result = new Entry[entries.size()];
        entries.copyInto(result);
        return result;
    }
}
