/*
 * Keeps one shared instance that stores a block setting and a timeout setting. Each getter returns
 * a clone of the stored object, or a newly built default (values 4 and 0, or 4000 ms) when nothing
 * has been set.
 */
package entertainment.film.studios.sony;

import platform.core.params.spec.BlockSpec;
import platform.core.params.spec.SpecSource;
import platform.core.params.spec.TimeoutSpec;

/**
 * Singleton source of block and timeout parameters.
 */
public class ParameterProvider implements SpecSource {
    private PairParams block;
    private TimeoutParams timed;

    /**
     * Created during class initialization, so getInstance always returns this same object without
     * any locking.
     */
    private static ParameterProvider instance = new ParameterProvider();

    public static ParameterProvider getInstance() {
        return instance;
    }

    public void setBlock(PairParams block) {
        this.block = block;
    }

    @Override
    public BlockSpec getBlock() {
        if (block != null) {
            return (PairParams) block.clone();
        } else {
            return new PairParams();
        }
    }

    public void setTimed(TimeoutParams timed) {
        this.timed = timed;
    }

    @Override
    public TimeoutSpec getTimed() {
        if (timed != null) {
            return (TimeoutParams) timed.clone();
        } else {
            return new TimeoutParams();
        }
    }
}
