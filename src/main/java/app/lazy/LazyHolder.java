/*
 * Keeps a kotlin Lazy whose initializer is an ActionDispatcher given 28 and this holder.
 */
package app.lazy;

import app.dispatch2.ActionDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public final Lazy holder = LazyKt.lazy(new ActionDispatcher(28, this));
}
