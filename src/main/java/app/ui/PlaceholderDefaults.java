/*
 * Holds one composable lambda, built once at class load from
 * ComposableSingletons.placeholderContent.
 */
package app.ui;

import composable.ComposableLambda;
import singletons.ComposableSingletons;

public abstract class PlaceholderDefaults {
    public static final ComposableLambda placeholderLambda = util.CursorUtil.composableLambdaInstance(671295101, ComposableSingletons.placeholderContent, false);
}
