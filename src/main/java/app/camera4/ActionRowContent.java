/*
 * Defers one of four composable calls until a composer invokes it. The constructors capture up to
 * four untyped payload slots, a click callback and flags. The variant later decides how
 * renderContent casts those slots and which function receives them.
 */
package app.camera4;

import app.payment.InputSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent extends base.LambdaBase implements Function2 {
    /**
     * 0 routes to selectionRow, 1 to contentList, 2 to o_2.I, and any other value to
     * confirmDialog.
     */
    public final int variant;
    /**
     * The slot types are checked only by the casts in renderContent, so a slot that does not fit
     * the variant throws ClassCastException at render time, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function0 onClick;
    public final int flags;

    /**
     * The caller must pick a variant whose casts in renderContent fit the slots it passes.
     */
    public ActionRowContent(Object first, Object second, Object third, Object fourth, Function0 onClick, int flags,
            int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.onClick = onClick;
        this.flags = flags;
    }

    public ActionRowContent(String first, String second, Function0 onClick, Function0 third, Function0 fourth,
            int flags) {
        super(2);
        // Variant 3 reaches the default branch, which casts first and second to String and third
        // and fourth to Function0, matching these parameters.
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    public ActionRowContent(modifiers.Modifier modifier, List list, String fourth, Function1 third, Function0 onClick,
            int flags) {
        super(2);
        // Variant 2 reads fourth as the String and third as the Function1, so the two are stored
        // crosswise here.
        this.variant = 2;
        this.first = modifier;
        this.second = list;
        this.fourth = fourth;
        this.third = third;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every branch does the same casts, so a second argument that is not a Number throws
        // before anything renders.
        switch (variant) {
            case 0:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            case 2:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((runtime.Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderContent(runtime.Composer composer, int bits) {
        int flags = this.flags;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each target receives the captured flags with the low bit set. For example, 4 becomes 5
        // and 5 stays 5.
        switch (variant) {
            case 0:
                screens.CursorUtil.selectionRow((Integer) first, (app.cache.ui.CacheSource) second,
                        (Function1) third, (Function1) fourth, onClick, composer,
                        widgets.ComposeUtils.updateChangedFlags(flags | 1));
                return;
            case 1:
                widgets.ComposeUtils.contentList((content.ContentSource) first, (String) second, (List) third,
                        (InputSource) fourth, onClick, composer, widgets.ComposeUtils.updateChangedFlags(flags | 1));
                return;
            case 2:
                io.ktor.utils.io.o_2.I((modifiers.Modifier) first, (List) second, (String) fourth,
                        (Function1) third, onClick, composer, widgets.ComposeUtils.updateChangedFlags(flags | 1));
                return;
            default:
                widgets.ComposeUtils.confirmDialog((String) first, (String) second, onClick, (Function0) third,
                        (Function0) fourth, composer, widgets.ComposeUtils.updateChangedFlags(flags | 1));
                return;
        }
    }
}
