/*
 * Creates two shared composable lambdas once at class load, built from LabelHolder.labels and
 * LabelHolder.hints with fixed keys.
 */
package app.camera4;

public abstract class ComposableSingletons {
    public static final lambda.ComposableLambda firstLambda =
            screens.CursorUtil.composableLambda(1641158959, app.util3.LabelHolder.labels, false);
    public static final lambda.ComposableLambda secondLambda =
            screens.CursorUtil.composableLambda(-1730882390, app.util3.LabelHolder.hints, false);
}
