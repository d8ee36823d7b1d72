package app.framework.media.images;

import java.awt.Component;

import app.core.ui.widget.Artwork;

/**
 * An image shown as a Component. Its mode is its alignment in a panel.
 */
public abstract class ImageItem extends Component implements Artwork {
    private int mode;
    private int offset;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getAlignment() {
        return mode;
    }

    public void refresh() {
        repaint();
    }
}
