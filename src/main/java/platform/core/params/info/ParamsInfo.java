package platform.core.params.info;

/**
 * What a parameter set tells the panels about showing a message.
 */
public interface ParamsInfo {
}
