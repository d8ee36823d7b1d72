/*
 * Moves an artwork in fixed steps. start() places the Component at its initial point, each
 * update() shifts it by (dx, dy) and adds the absolute step to running totals, and isFinished()
 * turns true once both totals reach their distances.
 */
package app.notice;

import app.core.ui.widget.Artwork;
import platform.core.params.info.SlideInfo;

import java.awt.Component;

/**
 * An artwork that moves by (dx, dy) each update until it has travelled
 * distanceX across and distanceY down or up.
 */
public class NoticeItem {

	private SlideInfo info;
	private Artwork artwork;
	private int dx;
	private int dy;
	private int x;
	private int y;
	private int distanceX;
	private int distanceY;
	private int travelledX;
	private int travelledY;
	private boolean moved;

	public NoticeItem(SlideInfo info, Artwork artwork, int dx, int dy, int x, int y, int distanceX, int distanceY) {
		this.info = info;
		this.artwork = artwork;
		this.dx = dx;
		this.dy = dy;
		this.x = x;
		this.y = y;
		this.distanceX = distanceX;
		this.distanceY = distanceY;
	}

	public void start(long now) {
		((Component)artwork).setLocation(x, y);
	}

	public void update(long now) {
		// A zero step still counts as an update but reports no movement, so a caller can skip
		// repainting.
		moved = (dx != 0 || dy != 0);
		x += dx;
		y += dy;
		// Absolute values, so moves left or up count toward the distance too; example: dx = -4
		// with distanceX = 60 finishes after 15 updates.
		travelledX += Math.abs(dx);
		travelledY += Math.abs(dy);
		((Component)artwork).setLocation(x, y);
	}

	public boolean hasMoved() {
		return moved;
	}

	public boolean isFinished() {
		// Both axes must be reached, so an axis with distance 0 is met from the start.
		return travelledX >= distanceX && travelledY >= distanceY;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public Artwork getArtwork() {
		return artwork;
	}

	public SlideInfo getSlideInfo() {
		return info;
	}
}
