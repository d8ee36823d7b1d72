package platform.core.params.spec;

/**
 * Hands out block and timeout parameters.
 */
public interface SpecSource {

    BlockSpec getBlock();

    TimeoutSpec getTimed();
}
