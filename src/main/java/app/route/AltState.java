/*
 * Declares a stateless TransitionKey variant shared through its static INSTANCE.
 */
package app.route;

public final class AltState extends app.route.TransitionKey {
    public static final app.route.AltState INSTANCE = new app.route.AltState();
}
