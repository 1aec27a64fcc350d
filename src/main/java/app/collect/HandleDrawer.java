/*
 * A two-argument Compose content lambda that draws a selection handle in one of two modes, fixed
 * by which constructor built it. Each invoke passes the Composer and the changed-bits int to
 * drawHandle. Mode 1 forwards all stored values to o_2.A. Mode 0 either runs the caller's content
 * inside a keyed group or, when content is null, builds a remembered HandleSemantics callback,
 * attaches it to handleState through Semantics.modify and passes the result to o_2.f.
 */
package app.collect;

import composeutil.ComposeUtils;

import composing.Composer;
import composing.ComposerImpl;
import composing.CompositionKey;
import composing.Logger;

import geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

import semantics.Semantics;

import slots.AppComponent;

import support.LambdaBase;

import textlayout.Direction;

// Handle content drawer composable
public final class HandleDrawer extends LambdaBase implements Function2 {
    /**
     * drawHandle treats any value other than 1 as mode 0.
     */
    public final int mode;
    /**
     * In mode 0 this is wrapped as a packed Offset, which keys the remembered semantics and is
     * handed to HandleSemantics.
     */
    public final long duration;
    public final boolean enabled;
    public final Direction text;
    public final boolean active;
    public final Modifier handleState;
    public final Function2 content;
    public final int flags;

    // Constructor for mode 1
    public HandleDrawer(long duration, boolean enabled, Direction text, boolean active, Modifier handleState, Function2 content, int flags) {
        super(2);
        this.mode = 1;
        this.duration = duration;
        this.enabled = enabled;
        this.text = text;
        this.active = active;
        this.handleState = handleState;
        this.content = content;
        this.flags = flags;
    }

    // Constructor for mode 0
    public HandleDrawer(Function2 content, Modifier handleState, boolean enabled, long duration, int flags, Direction text, boolean active) {
        super(2);
        this.mode = 0;
        this.content = content;
        this.handleState = handleState;
        this.enabled = enabled;
        this.duration = duration;
        this.flags = flags;
        this.text = text;
        this.active = active;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 1:
                drawHandle((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            default:
                drawHandle((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void drawHandle(Composer composer, int changed) {
        int i = mode;
        int flags = this.flags;
        switch (i) {
            case 1:
                io.ktor.utils.io.o_2.A(duration, enabled, text, active, handleState, content, composer, ComposeUtils.updateFlags(flags | 1));
                return;
            default:
                // With (changed & 0xb) == 2 the group may be skipped when the composer reports it
                // is skipping; changed 2 gives 2 and qualifies, changed 3 gives 3 and does not.
                // This step requires composer to be a ComposerImpl.
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipGroup();
                        return;
                    }
                }
                CompositionKey key = Logger.defaultKey;
                Function2 function2 = content;
                // A non-null content takes over drawing; handleState, enabled, text and active are
                // then not used.
                if (function2 != null) {
                    ComposerImpl contentImpl = (ComposerImpl) composer;
                    contentImpl.startGroup(386444465);
                    // Shifts the stored flags right by 15 and keeps bits 1 to 3, so flags 0x10000
                    // gives 2.
                    function2.invoke(composer, (flags >> 15) & 0xe);
                    contentImpl.endGroup(false);
                    return;
                }
                ComposerImpl defaultImpl = (ComposerImpl) composer;
                defaultImpl.startGroup(386443790);
                Boolean enabledKey = Boolean.valueOf(enabled);
                Offset offset = new Offset(duration);
                defaultImpl.startGroup(511388516);
                // Uses | rather than || so that both changed calls always run.
                boolean anyChanged = defaultImpl.changed(enabledKey) | defaultImpl.changed(offset);
                Object remembered = defaultImpl.nextSlot();
                // A new HandleSemantics is created only when enabled or the offset changed, or
                // when the slot is still EMPTY; otherwise the stored one is reused.
                if (anyChanged || remembered == AppComponent.EMPTY) {
                    remembered = new HandleSemantics(duration, enabled);
                    defaultImpl.updateSlot(remembered);
                }
                defaultImpl.endGroup(false);
                Function1 function1 = (Function1) remembered;
                // Passes on only bits 4 to 12 of flags (masks 112, 896 and 7168), dropping bits 0
                // to 3 and everything above bit 12.
                io.ktor.utils.io.o_2.f(Semantics.modify(handleState, false, function1), enabled, text, active, composer, (flags & 112) | (flags & 896) | (flags & 7168));
                // Closes the outer group opened with key 386443790, so start and end calls must
                // stay paired.
                defaultImpl.endGroup(false);
                return;
        }
    }
}
