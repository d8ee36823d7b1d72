/*
 * Holds one Store, read lazily from a class resource through StoreFactory, and lets callers set
 * string entries before or after it exists. setEntry writes straight to the store once it is
 * loaded and also records every pair in the pending table. initStore then replays all recorded
 * pairs into the newly read store, so pairs set during class initialization are not lost. String
 * constants are recovered by XORing each character with a key chosen by its index modulo 5.
 */
package app.props;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.a.a.Store;
import org.a.a.StoreFactory;

public class PropertyStore {

    private static final Class ownerClass;
    private static Store store;
    static Class cachedOwnerClass;
    private static String[] strings = {
        decodeString(toXorChars("")),
        decodeString(toXorChars("")),
        decodeString(toXorChars(""))
    };
    /**
     * This initializer runs before the static block below, which calls setEntry and synchronizes
     * on this table.
     */
    private static Hashtable pending = new Hashtable();

    public static Properties loadProperties() throws IOException {
        return getStore().getProperties();
    }

    public static Store getStore() throws IOException {
        // Only the first call reads the resource; later calls return the same instance while it
        // stays non-null.
        if (store == null) {
            initStore();
        }
        return store;
    }

    public static void setEntry(String key, String value) {
        synchronized (pending) {
            if (store != null) {
                try {
                    // The value is encoded with the charset named by strings[0], falling back to
                    // the platform default if that name is unsupported.
                    store.set(key, value.getBytes(strings[0]));
                } catch (UnsupportedEncodingException e) {
                    store.set(key, value.getBytes());
                }
            }
            // The pair is recorded even when the store already exists; a repeated key keeps only
            // its latest value.
            pending.put(key, value);
        }
    }

    protected static void initStore() throws IOException {
        // The resource named by strings[1] is resolved relative to ownerClass.
        InputStream dataStream = ownerClass.getResourceAsStream(strings[1]);
        StoreFactory factory = new StoreFactory(strings[2].getBytes());
        store = factory.read(dataStream);
        synchronized (pending) {
            Enumeration keys = pending.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                String value = (String) pending.get(key);
                try {
                    store.set(key, value.getBytes(strings[0]));
                } catch (UnsupportedEncodingException e) {
                    store.set(key, value.getBytes());
                }
            }
        }
    }

    static {
        // The owner class is resolved only when cachedOwnerClass is still unset, and the cached
        // value is reused otherwise.
        ownerClass = cachedOwnerClass == null
                ? (cachedOwnerClass = classFor(decodeString(toXorChars(""))))
                : cachedOwnerClass;
        // Store is still null here, so these pairs only enter the pending table and reach the
        // store when getStore first runs.
        setEntry(decodeString(toXorChars("")), decodeString(toXorChars("")));
        setEntry(decodeString(toXorChars("")), decodeString(toXorChars("")));
    }

    static Class classFor(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Rethrowing as an Error lets the failure leave static initialization without a
            // checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Converts the string to characters; a string shorter than two characters
     *   also has its first character xored with an additional constant.
     */
    private static char[] toXorChars(final String str) {
        char[] chars = str.toCharArray();
        if (chars.length < 2) {
            // A single character is XORed twice at index 0, once here with 0x74 and once in
            // decodeString with 0x65, giving a combined key of 0x11.
            chars[0] = (char)(chars[0] ^ 0x74);
        }
        return chars;
    }

    /**
     * Rounds-robins a xor value across the char array and returns the
     *   interned result.
     */
    private static String decodeString(final char[] chars) {
        for (int i = 0, len = chars.length; i < len; ++i) {
            // Index 4 uses 0x74, and index 5 wraps back to 0x65.
            switch(i % 5) {
            case 0:
                chars[i] = (char)(chars[i] ^ (char)0x65);
                break;
            case 1:
                chars[i] = (char)(chars[i] ^ (char)0x2a);
                break;
            case 2:
                chars[i] = (char)(chars[i] ^ (char)0x5b);
                break;
            case 3:
                chars[i] = (char)(chars[i] ^ (char)0x6f);
                break;
            default:
                chars[i] = (char)(chars[i] ^ (char)0x74);
                break;
            }
        }
        return (new String(chars)).intern();
    }
}
