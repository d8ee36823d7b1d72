/*
 * Demo program that stacks a banner panel above a notification panel in an AWT window and queues
 * every image named on the command line to both panels. Each image is also registered with a
 * Configurator before the window opens, and a Swing timer then drives both panels.
 */
import app.core.messaging.queue.Message;
import app.framework.media.images.NamedImage;
import app.framework.model.entries.Entry;
import app.notice.BannerPanel;
import app.notice.NotificationPanel;
import app.props.Configurator;
import entertainment.film.studios.sony.ParameterProvider;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Shows the given images in a banner and as sliding notices.
 * Run after the build: java -cp target/classes example/Example.java IMAGE...
 */
public class Example {

	public static void main(String[] args) {
		if (args.length == 0) {
			System.err.println("usage: java -cp target/classes example/Example.java IMAGE...");
			return;
		}
		Frame frame = new Frame("Example");
		frame.setLayout(new GridLayout(2, 1));
		BannerPanel banner = new BannerPanel("banner", null);
		NotificationPanel notices = new NotificationPanel("notices", null);
		frame.add(banner);
		frame.add(notices);

		// a component shows in one panel at a time: one image for each panel
		Configurator configurator = new Configurator();
		ParameterProvider parameters = ParameterProvider.getInstance();
		for (int i = 0; i < args.length; i++) {
			NamedImage bannerImage = new NamedImage(args[i]);
			NamedImage noticeImage = new NamedImage(args[i]);
			// Both copies go into the configurator's handler, so the configure() call below
			// reaches them.
			configurator.getHandler().add(new Entry(args[i], bannerImage));
			configurator.getHandler().add(new Entry(args[i], noticeImage));
			banner.enqueue(new Message(bannerImage, parameters.getTimed().toTimeoutKey()));
			notices.enqueue(new Message(noticeImage, parameters.getBlock().toPair()));
		}
		// Runs once, after the loop, because configure() only sees the entries the handler holds
		// at that moment; an image added later would keep its mode.
		configurator.configure();

		frame.setSize(640, 480);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setVisible(true);
		// Fires every 40 ms on the Swing event thread; the notices panel is repainted only when
		// its tick reports a change.
		new javax.swing.Timer(40, e -> {
			banner.tick();
			if (notices.tick()) {
				notices.repaint();
			}
		}).start();
	}
}
