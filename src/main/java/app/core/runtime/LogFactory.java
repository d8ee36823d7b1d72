package app.core.runtime;

import org.a.d.g;

/**
 * Makes the application's loggers.
 */
public class LogFactory {

    public g getLogger(String name) {
        return new g(name);
    }
}
