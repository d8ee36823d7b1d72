/*
 * Tests the shared ParameterProvider singleton: its default block and timeout parameters, that set
 * values come back as equal but separate objects, and that a negative timeout gives the default.
 * Because every test uses the same instance, each one is followed by a reset.
 */
package entertainment.film.studios.sony;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

import platform.core.params.info.BannerInfo;
import platform.core.params.info.SlideInfo;
import platform.core.params.spec.BlockSpec;
import platform.core.params.spec.TimeoutSpec;

public class ParameterProviderTest {
    private ParameterProvider provider = ParameterProvider.getInstance();

    @After
    public void reset() {
        // Clears what a test set, so the next test starts from the provider's unset state whatever
        // the run order.
        provider.setBlock(null);
        provider.setTimed(null);
    }

    @Test
    public void defaultsSlideRightToLeftAtSpeedFourAndLastFourSeconds() {
        SlideInfo slide = (SlideInfo) provider.getBlock().toPair();
        assertEquals(4, slide.getSpeed());
        assertEquals(PairParams.MODE_ZERO, slide.getDirection());
        assertEquals(4000, ((BannerInfo) provider.getTimed().toTimeoutKey()).getDuration());
    }

    @Test
    public void setValuesComeBackEqualAsCopiesAndCarryOver() {
        PairParams block = new PairParams(7, PairParams.MODE_THREE);
        TimeoutParams timed = new TimeoutParams(1500);
        provider.setBlock(block);
        provider.setTimed(timed);

        BlockSpec gotBlock = provider.getBlock();
        TimeoutSpec gotTimed = provider.getTimed();
        assertEquals(block, gotBlock);
        // assertNotSame requires getBlock to hand back a separate object, so a caller changing it
        // cannot change what the provider holds.
        assertNotSame(block, gotBlock);
        assertEquals(timed, gotTimed);
        assertNotSame(timed, gotTimed);

        SlideInfo slide = (SlideInfo) gotBlock.toPair();
        assertEquals(7, slide.getSpeed());
        assertEquals(PairParams.MODE_THREE, slide.getDirection());
        assertEquals(1500, ((BannerInfo) gotTimed.toTimeoutKey()).getDuration());
    }

    @Test
    public void negativeTimeoutFallsBackToDefault() {
        // A negative duration is expected to give the 4000 ms default rather than being kept.
        provider.setTimed(new TimeoutParams(-1));
        assertEquals(4000, ((BannerInfo) provider.getTimed().toTimeoutKey()).getDuration());
    }
}
