package app.notice;

/**
 * Driven by repeated calls to tick(); true when something changed.
 */
public interface Tickable {

	public boolean tick();
}
