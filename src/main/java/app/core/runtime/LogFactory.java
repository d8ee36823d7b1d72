package app.core.runtime;

import org.a.d.Logger;

/**
 * Makes the application's loggers.
 */
public class LogFactory {

    public Logger getLogger(String name) {
        return new Logger(name);
    }
}
