/*
 * Declares another TransitionKey variant, shared through its static INSTANCE singleton.
 */
package app.route;

public final class DefaultState extends app.route.TransitionKey {
    public static final app.route.DefaultState INSTANCE = new app.route.DefaultState();
}
