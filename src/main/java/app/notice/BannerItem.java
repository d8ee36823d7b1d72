/*
 * Pairs an artwork with a display duration: start() records the start time, update() records the
 * latest time, and isExpired() compares their difference with the duration.
 */
package app.notice;

import app.core.ui.widget.Artwork;
import platform.core.params.info.BannerInfo;

import java.awt.Component;
import java.awt.Point;

/**
 * An artwork shown in a banner until its duration has passed.
 */
public class BannerItem {

	private BannerInfo info;
	private Artwork artwork;
	private long duration;
	private long startTime;
	private long now;

	public BannerItem(BannerInfo info, Artwork artwork, long duration) {
		this.info = info;
		this.artwork = artwork;
		this.duration = duration;
	}

	public void setPosition(Point position) {
		((Component)artwork).setLocation(position);
	}

	public void start(long now) {
		this.startTime = now;
		this.now = now;
	}

	public void update(long now) {
		this.now = now;
	}

	/**
	 * Example: start at 1000 with a duration of 300; update at 1299 gives 299, not expired, and
	 * update at 1300 gives 300 >= 300, expired.
	 */
	public boolean isExpired() {
		return now - startTime >= duration;
	}

	public Artwork getArtwork() {
		return artwork;
	}
}
