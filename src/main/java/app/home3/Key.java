package app.home3;

/** A recorded scroll position. */
public abstract class Key {
}
