package navigation;

/**
 * The home screen's mode: AltMode, DefaultMode, ExtraMode or LoginFirstMode.
 */
public abstract class Route {
    protected Route() {
    }

    // The singleton modes pass null here.
    protected Route(Object marker) {
    }
}
