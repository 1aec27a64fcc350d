/*
 * A coroutine context element keyed by ComposeHelpers.KEY that serves as the coroutine exception
 * handler. It keeps the given Logger in handler. Its handleException returns without touching the
 * context or the throwable.
 */
package app.bootstrap2;

import app.files.ComposeHelpers;
import concurrency.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import logging.Logger;

public final class CoroutineExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final Logger handler;

  public CoroutineExceptionLogger(Logger handler, AppInitializer appInitializer) {
    super(ComposeHelpers.KEY);
    this.handler = handler;
  }

  @Override
  public final void handleException(CoroutineContext context, Throwable exception) {
    // Uncaught coroutine failures are dropped here.
  }
}
