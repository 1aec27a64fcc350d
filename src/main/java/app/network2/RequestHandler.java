/*
 * Single-method contract: process takes an AppInitializer and a Continuation, returning Object.
 */
package app.network2;

import app.bootstrap2.AppInitializer;

import kotlin.coroutines.Continuation;

public interface RequestHandler {
    public abstract Object process(AppInitializer initializer, Continuation continuation);
}
