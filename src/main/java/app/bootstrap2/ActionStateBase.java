package app.bootstrap2;

/** Base of the states a refresh action passes through (see ActionState). */
public abstract class ActionStateBase {
}
