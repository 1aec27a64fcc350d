/*
 * A two-argument Compose content lambda whose kind, fixed at construction, chooses which of four
 * composable entry points receives the stored modifier and content together with the Composer
 * passed in. invoke only casts its arguments and delegates to render. Every target gets the same
 * argument list, so kinds differ only in destination.
 */
package app.collect;

import app.events.Coroutines;

import composeutil.ComposeUtils;

import composing.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

import support.LambdaBase;

public final class ContentRenderer extends LambdaBase implements Function2 {
    /**
     * Kinds 0, 1 and 2 select o_2.z, o_2.B and a_2.d; any other value falls through to
     * Coroutines.container.
     */
    public final int kind;
    public final Modifier modifier;
    public final Function2 content;
    public final int changedValue;
    public final int flags;

    public ContentRenderer(Modifier modifier, Function2 content, int changedValue, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changedValue = changedValue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                render((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            case 1:
                render((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            case 2:
                render((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The changed parameter is ignored. The flags come from changedValue with bit 0 set, passed
     * through ComposeUtils.updateFlags, while flags is forwarded unchanged.
     */
    public final void render(Composer composer, int changed) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                io.ktor.utils.io.o_2.z(modifier, content, composer, ComposeUtils.updateFlags(changedValue | 1), flags);
                return;
            case 1:
                io.ktor.utils.io.o_2.B(modifier, content, composer, ComposeUtils.updateFlags(changedValue | 1), flags);
                return;
            case 2:
                androidx.compose.ui.layout.a_2.d(modifier, content, composer, ComposeUtils.updateFlags(changedValue | 1), flags);
                return;
            default:
                Coroutines.container(modifier, content, composer, ComposeUtils.updateFlags(changedValue | 1), flags);
                return;
        }
    }
}
