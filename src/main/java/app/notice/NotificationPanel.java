/*
 * Slides queued messages across the panel as moving notices, and several can be in flight at once.
 * Each tick moves every item by the clock and removes the ones that have finished. The next
 * message starts once the newest item has moved at least spacing pixels clear of its entry edge,
 * which fitsWithin checks. The placeholder handling matches BannerPanel. tick does not repaint on
 * its own; it only returns whether anything changed, and a move counts as a change.
 */
package app.notice;

import app.core.runtime.AppContext;
import app.core.ui.widget.Artwork;
import app.framework.media.images.NamedImage;
import app.core.messaging.queue.Message;
import app.core.messaging.queue.MessageQueue;
import platform.core.params.info.SlideInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import org.a.d.Logger;

public class NotificationPanel extends Container implements Tickable {

	private Logger log = AppContext.getInstance().getLogFactory().getLogger(getClass().getName());

	/**
	 * NoticeItems in the order they started, so the last element is always the newest one.
	 */
	private Vector items;
	private Image background;
	private MessageQueue queue;
	private String queueName;
	private int spacing;
	private Component placeholder;
	private boolean placeholderShown;
	private boolean paused = false;
	/**
	 * Starts at 1.
	 */
	private int slotCount = 1;
	private static final Component defaultContent = new NamedImage("");

	public NotificationPanel(String queueName, MessageQueue queue) {
		this(queueName, queue, null);
	}

	public NotificationPanel(String queueName, MessageQueue queue, Image backplate) {
		items = new Vector();
		setBackground(backplate);
		setQueueName(queueName);
                setQueue(queue);
		setPlaceholder(defaultContent);
		// The default gap between consecutive notices is 50 pixels.
		setSpacing(50);
		placeholderShown = false;
	}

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

	public void setBackground(Image backplate) {
		this.background = backplate;
	}

	/**
	 * Negative values are clamped to 0, which lets a new notice start as soon as the previous one
	 * is fully inside its entry edge.
	 */
	public void setSpacing(int pixels) {
		if (pixels < 0) {
			this.spacing = 0;
		} else {
			this.spacing = pixels;
		}
	}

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

	private NoticeItem createItem(Message message) {
                SlideInfo info;
                NoticeItem item;
                Artwork artwork;
                int y;

		if (message == null) {
			return null;
		}

                artwork = message.getArtwork();
                info = null;
                try {
                        info = (SlideInfo)message.getInfo();
                } catch (ClassCastException cce) {
			log.debug("", cce);
                }

		if (artwork == null || info == null) {
			return null;
		}
		
		item = null;
		y = 0;

		// calculate at least some of the position
		// based on artwork properties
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

		// Direction 0 enters just past the right edge moving left, 1 just past the left edge
		// moving right, 2 below the bottom moving up, and 3 above the top moving down. The last
		// two arguments equal the distance needed to cross the panel completely. For example, a
		// 640-wide panel with 200-wide artwork in direction 0 starts at x=640 with a distance of
		// 840. Any other direction leaves item null, so the message is dropped.
		switch(info.getDirection()) {
			case 0:
				item = new NoticeItem(info, artwork, -info.getSpeed(), 0, getWidth(), y, getWidth() + artwork.getWidth(), 0);
				break;
			case 1:
				item = new NoticeItem(info, artwork, info.getSpeed(), 0, -artwork.getWidth(), y, getWidth() + artwork.getWidth(), 0);
				break;
			case 2:
				item = new NoticeItem(info, artwork, 0, -info.getSpeed(), (getWidth() - artwork.getWidth()) / 2, getHeight(), 0, getHeight() + artwork.getHeight());
				break;
			case 3:
				item = new NoticeItem(info, artwork, 0, info.getSpeed(), (getWidth() - artwork.getWidth()) / 2, -artwork.getHeight(), 0, getHeight() + artwork.getHeight());
				break;
			default:
		}
			
		return item;
	}

	public boolean tick() {
		NoticeItem item;
		boolean isDirty = false;

		if (placeholderShown) {
			updatePlaceholder();
		} else if (!paused) {
			// animation
			for (int i = 0; i < items.size(); ) {
				item = (NoticeItem)items.elementAt(i);
				item.update(System.currentTimeMillis());
				// Movement alone marks the tick dirty, because sliding items need a repaint every
				// time they move.
				if (item.hasMoved()) {
					isDirty = true;
				}
				if (item.isFinished()) {
					items.removeElementAt(i);
                                        isDirty = true;
					remove((Component)item.getArtwork());
				} else {
					i++;
				}
			}

			// display next item
			if (items.size() > 0) {
				// Only the newest notice is checked, since it is the one nearest the entry edge.
				item = (NoticeItem)items.lastElement();
				if (queue.size() > 0
				    &&
				    fitsWithin(item,
					       spacing // pixels
					       )) {
					isDirty = true;
					showNext();
				}
			} else {
				if (queue.size() > 0) {
					isDirty = true;
					showNext();
				} else {
					// An empty panel with an empty queue shows the placeholder; that path repaints
					// by itself, so isDirty stays false.
					updatePlaceholder();
				}
			}
		}
		return isDirty;
	}

	public void paint(Graphics g) {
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
				placeholder.setBounds((getWidth() - placeholder.getBounds().width) / 2, (getHeight() - placeholder.getBounds().height) / 2, placeholder.getBounds().width, placeholder.getBounds().height);
								     
				add(placeholder);
				getParent().repaint(getX(), getY(), getWidth(), getHeight());
				placeholderShown = true;
			}
		}
	}

	private synchronized void showNext() {
		NoticeItem item = null;
		boolean shouldTry = true;
		while(shouldTry) {
			try {
                                item = createItem((Message)queue.next());

			} catch (org.a.g.EmptyQueueException e) {
				item = null;
			}
			shouldTry = (item == null && queue.size() > 0);
		}
		if (item != null) {
			add((Component)item.getArtwork());
			item.start(System.currentTimeMillis());
			items.addElement(item);
		}
	}

	/**
	 * Returns true once the trailing edge of the item is at least the given number of pixels away
	 * from the edge it entered from. For example, in direction 0 with a width of 640, 200-wide
	 * artwork and 50 pixels, it fits once x <= 390. An unknown direction, a null item or missing
	 * slide info gives false.
	 */
	private boolean fitsWithin(NoticeItem item, int pixels) {
		if (item != null && item.getSlideInfo() != null) {
			SlideInfo info = item.getSlideInfo();
			boolean fits = false;
			switch (info.getDirection()) {
                                case 1:
					// A notice moving right entered on the left, so its left edge must be at least
					// pixels in from x=0.
					fits = (item.getX() >= pixels);
					break;
				case 0:
					fits = ((item.getX() + item.getArtwork().getWidth()) <= (getWidth() - pixels));
					break;
				case 2:
					// A notice moving up entered at the bottom, so its bottom edge must sit at
					// least pixels above the panel's height.
					fits = ((item.getY() + item.getArtwork().getHeight()) <= (getHeight() - pixels));
					break;
				case 3:
					fits = (item.getY() >= pixels);
					break;
			}
			return fits;
		} else {
			return false;
		}
	}
}
