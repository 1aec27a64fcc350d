/*
 * Declares one method, execute, that takes a Kotlin continuation and returns an Object.
 */
package app.booking;

public interface SuspendAction {
    Object execute(kotlin.coroutines.Continuation<?> continuation);
}
