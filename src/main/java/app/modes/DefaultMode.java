package app.modes;

import navigation.Route;

public final class DefaultMode extends Route {
    /**
     * Single shared instance, created when the class loads.
     */
    public static final DefaultMode INSTANCE = new DefaultMode();

    protected DefaultMode() {
        super(null);
    }
}
