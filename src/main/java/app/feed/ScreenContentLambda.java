/*
 * Deferred Compose call that captures ten screen arguments. When invoked with a Composer, it
 * passes them to Coroutines.ScreenContent in constructor order, with the Composer inserted before
 * the final int. The second invoke argument is only unboxed, so a non-Number fails with
 * ClassCastException, but its value plays no part.
 */
package app.feed;

import androidx.compose.runtime.Composer;

import app.input.InputState;

import app.screens.Coroutines;

import app.tour.TourState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import verification.OtpActions;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final InputState scope;
    public final OtpActions style;
    public final TourState item;
    public final boolean fnEnable;
    public final boolean fnVisible;
    public final int fname;
    public final q1.l_2 modifier;
    /**
     * flags reaches the call only through the bit-OR below, never in its raw form.
     */
    public final int flags;
    public final f1.l1_2 colorOne;
    public final f1.l1_2 colorTwo;

    public ScreenContentLambda(q1.l_2 modifier,
                               InputState inputState,
                               TourState tourState,
                               boolean fnEnable,
                               boolean fnVisible,
                               int fname,
                               f1.l1_2 colorOne,
                               f1.l1_2 colorTwo,
                               OtpActions otpActions,
                               int flags) {
        super(2);

        this.modifier = modifier;
        this.scope = inputState;
        this.item = tourState;
        this.fnEnable = fnEnable;
        this.fnVisible = fnVisible;
        this.fname = fname;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.style = otpActions;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();

        // The final argument comes from flags with bit 0 forced on before gb.a_2.p2: flags 6
        // becomes 7, and flags 7 stays 7.
        Coroutines.ScreenContent(this.modifier, this.scope, this.item, this.fnEnable, this.fnVisible, this.fname, this.colorOne, this.colorTwo, this.style, composer, gb.a_2.p2(this.flags | 1));

        return Unit.INSTANCE;
    }
}
