package androidx.lifecycle;

/**
 * Module instance of the singleton component, owner of its SavedStateFactory providers.
 */
public final class h1_2 {
}
