/*
 * Eager singleton, created when the class loads, that gives the whole process one shared
 * LogFactory.
 */
package app.core.runtime;

/**
 * The application's shared services.
 */
public class AppContext {
    private static AppContext instance = new AppContext();

    private LogFactory logFactory = new LogFactory();

    public static AppContext getInstance() {
        return instance;
    }

    public LogFactory getLogFactory() {
        return logFactory;
    }
}
