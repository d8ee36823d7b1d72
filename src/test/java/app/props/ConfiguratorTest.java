/*
 * Checks that configure() sets alignment 2 (bottom) on every ImageItem entry, whatever its earlier
 * mode and including a bare anonymous ImageItem, while a value that is not an image is left as it
 * was.
 */
package app.props;

import static org.junit.Assert.*;

import org.junit.Test;

import app.framework.media.images.ImageItem;
import app.framework.media.images.NamedImage;
import app.framework.model.entries.Entry;

public class ConfiguratorTest {

    @Test
    public void imagesAreSetToTheBottomAndOtherValuesLeftAlone() {
        Configurator configurator = new Configurator();
        // An empty name gives a zero-sized image, which is enough because only the mode is
        // checked.
        NamedImage first = new NamedImage("");
        NamedImage second = new NamedImage("");
        second.setMode(1);
        ImageItem plain = new ImageItem() {
        };
        String other = "other";
        configurator.getHandler().add(new Entry("first", first));
        configurator.getHandler().add(new Entry("other", other));
        configurator.getHandler().add(new Entry("second", second));
        configurator.getHandler().add(new Entry("plain", plain));

        configurator.configure();

        assertEquals(2, first.getAlignment());
        assertEquals(2, second.getAlignment());
        assertEquals(2, plain.getAlignment());
        // Index 1 works because getEntries keeps insertion order.
        assertSame(other, configurator.getHandler().getEntries()[1].getValue());
    }
}
