package org.a.d;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A named logger; hands on to java.util.logging.
 */
public class g {
    private Logger logger;

    public g(String name) {
        logger = Logger.getLogger(name);
    }

    // logs at debug level
    public void d(String message, Throwable thrown) {
        logger.log(Level.FINE, message, thrown);
    }
}
