/*
 * Loads an image file through the default Toolkit, blocks in the constructor until MediaTracker
 * reports it done, then sizes the component to the image.
 */
package app.framework.media.images;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 * Shows the image file of the given name, sized to the image.
 */
public class NamedImage extends ImageItem {
    private Image image;

    public NamedImage(String name) {
        image = Toolkit.getDefaultToolkit().getImage(name);
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(image, 0);
        try {
            tracker.waitForID(0);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it; the image may then be
            // only partly loaded.
            Thread.currentThread().interrupt();
        }
        // getWidth and getHeight return -1 while the size is unknown, as after a failed load, so
        // the size is clamped to at least 0 by 0.
        setSize(Math.max(image.getWidth(null), 0), Math.max(image.getHeight(null), 0));
    }

    public void paint(Graphics g) {
        g.drawImage(image, 0, 0, this);
    }
}
