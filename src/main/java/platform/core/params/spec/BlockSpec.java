package platform.core.params.spec;

import platform.core.data.BinaryData;
import platform.core.params.info.ParamsInfo;

/**
 * Parameters of a sliding block.
 */
public interface BlockSpec extends BinaryData, Cloneable {

    ParamsInfo toPair();
}
