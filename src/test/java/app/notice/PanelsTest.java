/*
 * Drives the banner and notification panels tick by tick in a 100 by 40 panel without a visible
 * window. The images are real PNG files of known size, so every expected position follows from
 * centring and edge arithmetic. The banner test sleeps past 300 ms durations and so takes about
 * 0.7 s.
 */
package app.notice;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.core.messaging.queue.Message;
import app.framework.media.images.NamedImage;
import entertainment.film.studios.sony.PairParams;
import entertainment.film.studios.sony.TimeoutParams;

public class PanelsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes a blank PNG of the given size to a temporary file, so the NamedImage gets exactly
	 * those dimensions.
	 */
	private NamedImage image(int width, int height) throws Exception {
		File file = folder.newFile();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
		return new NamedImage(file.getPath());
	}

	/**
	 * Gives the panel a parent and a 100 by 40 size without opening a window.
	 */
	private void inParent(Container panel) {
		new Container().add(panel);
		panel.setBounds(0, 0, 100, 40);
	}

	@Test
	public void bannerShowsEachMessageForItsDuration() throws Exception {
		BannerPanel banner = new BannerPanel("banners", null);
		inParent(banner);
		NamedImage placeholder = image(4, 4);
		banner.setPlaceholder(placeholder);
		NamedImage first = image(10, 10);
		NamedImage second = image(20, 10);
		second.setMode(2);

		assertTrue(banner.tick());
		assertSame(banner, placeholder.getParent());
		// The 4 by 4 placeholder is centred: (100 - 4) / 2 = 48 and (40 - 4) / 2 = 18.
		assertEquals(new Point(48, 18), placeholder.getLocation());

		// The first message carries slide parameters rather than a duration; the assertions expect
		// the panel to reach the timed copy of first within two ticks.
		banner.enqueue(new Message(first, new PairParams().toPair()));
		banner.enqueue(new Message(first, new TimeoutParams(300).toTimeoutKey()));
		banner.enqueue(new Message(second, new TimeoutParams(300).toTimeoutKey()));
		banner.tick();
		assertNull(placeholder.getParent());
		assertTrue(banner.tick());
		assertSame(banner, first.getParent());
		// The 10 by 10 image is centred at (45, 15); the next tick changes nothing, so it returns
		// false.
		assertEquals(new Point(45, 15), first.getLocation());
		assertFalse(banner.tick());
		assertNull(second.getParent());

		Thread.sleep(350);
		assertTrue(banner.tick());
		assertNull(first.getParent());
		assertSame(banner, second.getParent());
		// The 20-pixel-wide image is centred across at x = 40, and mode 2 puts it at the bottom:
		// 40 - 10 = 30.
		assertEquals(new Point(40, 30), second.getLocation());

		Thread.sleep(350);
		assertTrue(banner.tick());
		assertNull(second.getParent());
		assertSame(banner, placeholder.getParent());
	}

	@Test
	public void noticesSlideInOneAfterAnother() throws Exception {
		NotificationPanel notices = new NotificationPanel("notices", null);
		inParent(notices);
		NamedImage placeholder = image(4, 4);
		notices.setPlaceholder(placeholder);
		NamedImage first = image(10, 10);
		NamedImage second = image(10, 10);
		notices.enqueue(new Message(first, new TimeoutParams().toTimeoutKey()));
		notices.enqueue(new Message(first, new PairParams().toPair()));
		notices.enqueue(new Message(second, new PairParams().toPair()));

		assertTrue(notices.tick());
		// The timed message is expected to be passed over: the first tick already puts first at
		// the right edge x = 100, centred down at (40 - 10) / 2 = 15, and each later tick moves it
		// 4 to the left.
		assertEquals(new Point(100, 15), first.getLocation());
		assertTrue(notices.tick());
		assertEquals(new Point(96, 15), first.getLocation());
		assertNull(second.getParent());

		for (int i = 0; i < 100 && second.getParent() == null; i++) {
			notices.tick();
		}
		// The second notice enters only after first has moved 60 pixels, 15 ticks of 4, from 100
		// to 40.
		assertEquals(new Point(40, 15), first.getLocation());
		assertEquals(new Point(100, 15), second.getLocation());

		for (int i = 0; i < 100 && first.getParent() != null; i++) {
			notices.tick();
		}
		// First is removed once it lies fully past the left edge: 100 - 4 * 28 = -12 is the first
		// step at or below -10, its negative width.
		assertEquals(-12, first.getX());
		assertSame(notices, second.getParent());
		for (int i = 0; i < 100 && second.getParent() != null; i++) {
			notices.tick();
		}
		assertSame(notices, placeholder.getParent());
		assertEquals(1, notices.getComponentCount());
	}

	@Test
	public void noticesEnterFromTheEdgeOfTheirDirection() throws Exception {
		// Each image starts just outside the edge it enters from (x = -10, y = 40 or y = -10) and
		// then moves 3 pixels, the speed given.
		Point[][] startAndNext = {
			{new Point(-10, 15), new Point(-7, 15)},
			{new Point(45, 40), new Point(45, 37)},
			{new Point(45, -10), new Point(45, -7)}};
		for (int direction = 1; direction <= 3; direction++) {
			NotificationPanel notices = new NotificationPanel("notices", null);
			inParent(notices);
			NamedImage artwork = image(10, 10);
			notices.enqueue(new Message(artwork, new PairParams(3, direction).toPair()));
			notices.tick();
			assertEquals(startAndNext[direction - 1][0], artwork.getLocation());
			notices.tick();
			assertEquals(startAndNext[direction - 1][1], artwork.getLocation());
		}
	}
}
