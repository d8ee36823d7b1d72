package app.core.messaging.queue;

import app.core.ui.widget.Artwork;
import platform.core.params.info.ParamsInfo;

/**
 * An artwork to show, and how to show it.
 */
public class Message {
    private Artwork artwork;
    private ParamsInfo info;

    public Message(Artwork artwork, ParamsInfo info) {
        this.artwork = artwork;
        this.info = info;
    }

    public Artwork getArtwork() {
        return artwork;
    }

    public ParamsInfo getInfo() {
        return info;
    }
}
