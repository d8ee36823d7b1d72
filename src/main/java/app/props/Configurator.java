/*
 * Supplies the base configurator with a name recovered at class load, creates a
 * ConfiguratorHandler as its handler, and prepares each entry whose value is an ImageItem by
 * setting mode 2 and offset 0 and refreshing it.
 */
package app.props;

import app.framework.handlers.config.BaseConfigurator;
import app.framework.handlers.Handler;
import app.framework.media.images.ImageItem;
import app.framework.model.entries.Entry;

public class Configurator extends BaseConfigurator {
    /**
     * Set once by the static block before any constructor can run, so super always receives the
     * recovered value.
     */
    private static String baseName;

    static {
        // Undo the position-keyed XOR applied to the stored name
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // Keys repeat every five characters; for example, index 7 gives 7 % 5 = 2 and so uses
            // key 38.
            switch (i % 5) {
            case 0:
                key = 76;
                break;
            case 1:
                key = 5;
                break;
            case 2:
                key = 38;
                break;
            case 3:
                key = 69;
                break;
            default:
                key = 7;
                break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning returns the canonical instance, so equal names share one String object.
        baseName = new String(chars).intern();
    }

    public Configurator() {
        super(baseName);
    }

    protected Handler createHandler() {
        return new ConfiguratorHandler();
    }

    /**
     * A value that is not an ImageItem fails on the first cast; the catch skips that entry and the
     * loop continues with the next one.
     */
    protected void configureEntries(Entry[] entries) {
        for (int i = 0; i < entries.length; i++) {
            try {
                ((ImageItem) entries[i].getValue()).setMode(2);
                ((ImageItem) entries[i].getValue()).setOffset(0);
                ((ImageItem) entries[i].getValue()).refresh();
                ((ImageItem) entries[i].getValue()).setMode(2);
                ((ImageItem) entries[i].getValue()).setOffset(0);
                ((ImageItem) entries[i].getValue()).refresh();
            } catch (ClassCastException e) {
            }
        }
    }

}
