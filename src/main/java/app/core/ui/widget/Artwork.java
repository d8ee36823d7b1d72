package app.core.ui.widget;

/**
 * What the panels read of the Component that a message shows.
 * Its alignment places it: 1 top, 2 bottom, anything else the middle.
 */
public interface Artwork {

    int getAlignment();

    int getWidth();

    int getHeight();
}
