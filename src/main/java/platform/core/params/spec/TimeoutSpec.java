package platform.core.params.spec;

import platform.core.data.BinaryData;
import platform.core.params.info.ParamsInfo;

/**
 * Parameters of a timed display.
 */
public interface TimeoutSpec extends BinaryData, Cloneable {

    ParamsInfo toTimeoutKey();
}
