/*
 * Declares an abstract TransitionKey subtype that adds no members of its own.
 */
package app.route;

public abstract class BaseState extends app.route.TransitionKey {
}
