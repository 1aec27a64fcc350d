/*
 * Defines four shared ActionState constants, IDLE, LOADING, FAILED and SUCCESS, each a single
 * instance created when the class loads.
 */
package app.bootstrap2;

public final class ActionState extends ActionStateBase {
    public static final ActionState IDLE = new ActionState();
    public static final ActionState LOADING = new ActionState();
    public static final ActionState FAILED = new ActionState();
    public static final ActionState SUCCESS = new ActionState();
}
