/*
 * Thin wrapper over java.util.logging; debug writes at FINE, so a message appears only if the
 * underlying logger's level admits FINE.
 */
package org.a.d;

import java.util.logging.Level;

/**
 * A named logger; hands on to java.util.logging.
 */
public class Logger {
    private java.util.logging.Logger logger;

    public Logger(String name) {
        logger = java.util.logging.Logger.getLogger(name);
    }

    public void debug(String message, Throwable thrown) {
        logger.log(Level.FINE, message, thrown);
    }
}
