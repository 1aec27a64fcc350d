/*
 * Listener with one completion callback and one event callback that takes an int and an object.
 */
package app.frame;

public interface ResultListener {
    void onComplete();

    void onEvent(int i, Object scope);
}
