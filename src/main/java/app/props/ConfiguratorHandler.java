package app.props;

import app.framework.handlers.Handler;

/**
 * The Configurator's handler.
 */
public class ConfiguratorHandler extends Handler {
}
