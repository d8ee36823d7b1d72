/*
 * Shows queued messages one at a time as banner artwork centred in the panel, and is driven by
 * repeated tick() calls. Each tick advances the current item by the wall clock and drops it once
 * it has expired. When nothing is left, showNext and createItem pull the next message that can be
 * displayed. When the queue is empty, a placeholder component is shown instead. While the
 * placeholder is up, a tick only checks whether the queue has refilled, so a new banner appears
 * one tick after the placeholder is removed.
 */
package app.notice;

import app.core.runtime.AppContext;
import app.core.ui.widget.Artwork;
import app.framework.media.images.NamedImage;
import app.core.messaging.queue.Message;
import app.core.messaging.queue.MessageQueue;
import platform.core.params.info.BannerInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.util.Vector;

import org.a.d.Logger;

public class BannerPanel extends Container implements Tickable {

	private Logger log = AppContext.getInstance().getLogFactory().getLogger(getClass().getName());

	/**
	 * Holds the BannerItems being displayed; showNext only runs when this is empty and adds at
	 * most one, so it never holds more than one.
	 */
	private Vector items;
	private Image background;
	private MessageQueue queue;
	private String queueName;
	private Component placeholder;
	private boolean placeholderShown;
	private boolean paused = false;
	private static final Component defaultContent = new NamedImage("");

	public BannerPanel(String queueName, MessageQueue queue) {
		this(queueName, queue, null);
	}

	/**
	 * queueName is set before setQueue so that a null queue is replaced by a new MessageQueue
	 * carrying this name.
	 */
	public BannerPanel(String queueName, MessageQueue queue, Image backplate) {
		items = new Vector();
		setBackground(backplate);
		setQueueName(queueName);
                setQueue(queue);
		setPlaceholder(defaultContent);
		placeholderShown = false;
	}

    /**
     * A null argument falls back to the shared defaultContent, so placeholder is never null after
     * construction.
     */
    public void setPlaceholder(Component placeholder) {
            if (placeholder != null) {
                    this.placeholder = placeholder;
            } else {
                    this.placeholder = defaultContent;
            }
    }

	public void setQueueName(String queueName) {
                this.queueName = queueName;
	}

	public void setBackground(Image backplate) {
		this.background = backplate;
	}

	public void setQueue(MessageQueue queue) {
		if (queue!= null) {
			this.queue = queue;
		} else {
                	this.queue = new MessageQueue(queueName);
		}
	}

	public void enqueue(Message message) {
		queue.add(message);
	}

	/**
	 * Returns null when the message is null, has no artwork, or carries info that is not a
	 * BannerInfo (the cast failure is only logged). The artwork is centred horizontally; alignment
	 * 1 pins it to the top, 2 to the bottom, and anything else centres it vertically. For example,
	 * with a 400x100 panel and 200x40 artwork, alignment 2 gives (100, 60) and the default gives
	 * (100, 30).
	 */
	private BannerItem createItem(Message message) {
                BannerInfo info;
                BannerItem item;
                Artwork artwork;
                int y;

        		if (message == null) {
        			return null;
        		}

                artwork = message.getArtwork();
                info = null;
                try {
                        info = (BannerInfo)message.getInfo();
                } catch (ClassCastException cce) {
			log.debug("", cce);
                }

        		if (artwork == null || info == null) {
        			return null;
        		}

		item = new BannerItem(info, artwork, info.getDuration());
		y = 0;

		switch (artwork.getAlignment()) {
			case 1:
				y = 0;
				break;
			case 2:
				y = getHeight() - artwork.getHeight();
				break;
			default:
				y = (getHeight() - artwork.getHeight()) / 2;
				break;

		}
		item.setPosition(new Point((getWidth() - artwork.getWidth()) / 2, y));

		return item;
	}

	public boolean tick() {
                BannerItem item;
                boolean isDirty = false;

        		if (placeholderShown) {
        			updatePlaceholder();
        		} else if (!paused) {
			// animation
			for (int i = 0; i < items.size(); ) {
				item = (BannerItem)items.elementAt(i);
				item.update(System.currentTimeMillis());
				if (item.isExpired()) {
					// The artwork is removed as a child so that it stops painting before the item
					// is dropped from the list.
					remove((Component)item.getArtwork());
					items.removeElementAt(i);
					isDirty = true;
				} else {
					i++;
				}
			}
			// display next item
			if (items.size() == 0) {
				if (queue.size() > 0) {
					showNext();
					isDirty = true;
				} else {
					// An empty queue with no items showing brings up the placeholder; the tick
					// counts as dirty either way.
					updatePlaceholder();
					isDirty = true;
				}
			}
		}
		if (isDirty) {
			// Repaints this panel's area through the parent, so the panel must be added to a
			// container before a dirty tick happens.
			getParent().repaint(getX(), getY(), getWidth(), getHeight());
		}
		return isDirty;
	}

	public void paint(Graphics g) {
		// The background is scaled to the panel's full size and drawn before the children, so the
		// artwork sits on top.
		if (background != null) {
			g.drawImage(background, 0, 0, getWidth(), getHeight(), null);
		}
		super.paint(g);
	}

	public void update(Graphics g) {
		paint(g);
	}

	// shows the placeholder while the queue is empty, hides it otherwise
	public void updatePlaceholder() {
		if (queue.size() > 0) {
			if (placeholderShown && placeholder != null) {
				remove(placeholder);
				getParent().repaint(getX(), getY(), getWidth(), getHeight());
				placeholderShown = false;
			}
		} else {
			if (!placeholderShown && placeholder != null) {
				// Centres the placeholder using its current size; for example, a 100x20
				// placeholder in a 400x100 panel lands at (150, 40).
				placeholder.setBounds((getWidth() - placeholder.getBounds().width) / 2, (getHeight() - placeholder.getBounds().height) / 2, placeholder.getBounds().width, placeholder.getBounds().height);
				add(placeholder);
				getParent().repaint(getX(), getY(), getWidth(), getHeight());
				placeholderShown = true;
			}
		}
	}

	private synchronized void showNext() {
		BannerItem item = null;
        boolean shouldTry = true;
        while(shouldTry) {
        	try {
                // Messages that createItem rejects are consumed and discarded, and the loop keeps
                // trying until an item is built or the queue is empty.
                item = createItem((Message)queue.next());
        	} catch (org.a.g.EmptyQueueException e) {
				item = null;
			}
			shouldTry = (item == null && queue.size() > 0);
		}
		if (item != null) {
		    add((Component)item.getArtwork());
		    // The item's clock starts here, at the moment it becomes visible, so its duration is
		    // measured from display rather than from creation.
		    item.start(System.currentTimeMillis());
		    items.addElement(item);
		}
    }

	/**
	 * The position and size getters all read from getBounds, which createItem and
	 * updatePlaceholder use for layout.
	 */
	public int getX() {
		return this.getBounds().x;
	}

	public int getY() {
		return this.getBounds().y;
	}

        public int getHeight() {
                return getBounds().height;
        }

        public int getWidth() {
                return getBounds().width;
        }
}
