/*
 * Deferred Compose call that stores a modifier, width and height, then renders
 * Coroutines.ComposableSpacer when invoked with a Composer; the int second argument is unboxed but
 * otherwise ignored.
 */
package app.feed;

import androidx.compose.runtime.Composer;

import app.screens.Coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSpacerLambda extends Lambda implements Function2 {
    public final int height;
    public final q1.l_2 modifier;
    public final int width;

    public ComposableSpacerLambda(q1.l_2 modifier, int width, int height) {
        super(2);

        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();

        // Height reaches the call only here, with its lowest bit forced on: height 4 becomes 5,
        // and height 5 stays 5.
        int p2Result = gb.a_2.p2(this.height | 1);

        Coroutines.ComposableSpacer(this.modifier, this.width, composer, p2Result);

        return Unit.INSTANCE;
    }
}
