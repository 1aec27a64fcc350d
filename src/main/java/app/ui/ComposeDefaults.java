/*
 * Builds four composable lambda instances from ComposableSingletons content at class load. Only
 * the first is kept, in defaultLambda; the static block builds the other three and discards them.
 */
package app.ui;

import composable.ComposableLambda;
import singletons.ComposableSingletons;

public abstract class ComposeDefaults {
    public static final ComposableLambda defaultLambda = util.CursorUtil.composableLambdaInstance(997835932, ComposableSingletons.defaultContent, false);
    static {
        util.CursorUtil.composableLambdaInstance(2105616367, ComposableSingletons.alternateContent, false);
        util.CursorUtil.composableLambdaInstance(434140383, ComposableSingletons.auxiliaryContent, false);
        util.CursorUtil.composableLambdaInstance(-34833998, ComposableSingletons.fallbackContent, false);
    }
}
