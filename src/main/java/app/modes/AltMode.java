package app.modes;

import navigation.Route;

public final class AltMode extends Route {
    /**
     * Single shared instance, created when the class loads.
     */
    public static final AltMode INSTANCE = new AltMode();

    protected AltMode() {
        super(null);
    }
}
