package app.modes;

import navigation.Route;

public final class ExtraMode extends Route {
    /**
     * Single shared instance, created when the class loads.
     */
    public static final ExtraMode INSTANCE = new ExtraMode();

    protected ExtraMode() {
        super(null);
    }
}
