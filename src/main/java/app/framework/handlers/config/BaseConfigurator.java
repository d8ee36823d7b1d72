/*
 * The subclass creates the handler lazily on the first getHandler() call, callers add entries to
 * it, and configure() passes the entries held at that moment to the subclass's configureEntries.
 */
package app.framework.handlers.config;

import app.framework.handlers.Handler;
import app.framework.model.entries.Entry;

/**
 * Configures the entries of the handler that a subclass creates.
 */
public abstract class BaseConfigurator {
    private String name;
    private Handler handler;

    public BaseConfigurator(String name) {
        this.name = name;
    }

    protected abstract Handler createHandler();

    protected abstract void configureEntries(Entry[] entries);

    /**
     * Not synchronized: the first call fixes the handler, and every later call returns that same
     * one.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = createHandler();
        }
        return handler;
    }

    public void configure() {
        configureEntries(getHandler().getEntries());
    }
}
