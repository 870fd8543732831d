package app.config;

import functions.Action;

/**
 * Both fields are set only once, in the constructor.
 */
public abstract class BaseConfigEntry {

    public BaseConfigEntry(int order, Action action) {

        this.order = order;

        this.action = action;

    }

    public final int order;

    public final Action action;

}
