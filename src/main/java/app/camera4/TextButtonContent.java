/*
 * Renders a single text label in ColorPalette.textColor with the regular font weight. Its modifier
 * starts from a_2.d over ColorPalette.background and CertificateChain.shape and is then passed to
 * a_2.j with a ClickHandler that wraps onValueChange. The variant decides the label and the
 * ClickHandler code: 0 gives primaryLabel with 1, 1 gives secondaryLabel with 2, 2 gives
 * secondaryLabel with 3, and any other value gives primaryLabel with 4. All four branches share
 * one structure: an early skip check, a remembered handler inside a replaceable group, then the
 * text call.
 */
package app.camera4;

import click.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import request.defaults.MaterialText;

import runtime.TextStyle;

import shapes.CornerShape;

public final class TextButtonContent extends base.LambdaBase implements Function2 {
    /**
     * Values outside 0 to 2 all take the default branch, so they behave like 3.
     */
    public final int variant;
    /**
     * The only captured value. Every branch wraps it in a ClickHandler and also uses it as the key
     * that decides whether the remembered handler must be rebuilt.
     */
    public final Function1 onValueChange;

    public TextButtonContent(int variant, Function1 onValueChange) {
        super(2);
        this.variant = variant;
        this.onValueChange = onValueChange;
    }

    /**
     * The second argument must be a Number, and its int value reaches renderContent as changed,
     * where it drives the skip test.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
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

    /**
     * The shared values are read once before the switch: the sentinel compared against the
     * remembered slot, the companion the modifier starts from, and the corner shape.
     */
    public final void renderContent(runtime.Composer composer, int changed) {
        markers.Sentinel sentinel = component.AppComponent.EMPTY;
        modifiers.ModifierCompanion companion = modifiers.ModifierCompanion.companion;
        CornerShape cornerShape = app.database.CertificateChain.shape;
        Function1 onValueChange = this.onValueChange;
        switch (variant) {
            case 0:
                {
                    // Skip recomposition when the composer reports nothing changed.
                    if ((changed & 0xb) == 2) {
                        // The mask 0xb keeps bits 0, 1 and 3. changed 2 or 6 passes the test,
                        // while 3 (low bit set) and 10 (bit 3 set) do not. Only when it passes is
                        // the composer asked whether it is skipping.
                        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            // Returning right after skipToGroupEnd means no replaceable group is
                            // started on this path, so none needs closing.
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    TextStyle textStyle = runtime.Logger.textStyle;
                    modifiers.Modifier modifier = androidx.compose.foundation.a_2.d(companion,
                            palette.ColorPalette.background, cornerShape);
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    // The group opened here must be closed by the endGroup below, before the text
                    // call. Each branch opens it with a different key.
                    composerImpl.startReplaceableGroup(-950635136);
                    boolean h = composerImpl.hasChanged(onValueChange);
                    Object o = composerImpl.rememberedValue();
                    // A new ClickHandler is built and stored only when hasChanged reports a
                    // different onValueChange or the slot still holds the sentinel. Otherwise the
                    // stored handler is reused, so recompositions with the same callback keep the
                    // same handler object.
                    if (h || o == sentinel) {
                        o = new ClickHandler(1, onValueChange);
                        composerImpl.updateRememberedValue(o);
                    }
                    Function0 function1 = (Function0) o;
                    composerImpl.endGroup(false);
                    // The remembered handler is passed to a_2.j together with the modifier from
                    // a_2.d, and the result becomes the text's modifier.
                    modifiers.Modifier clickable = androidx.compose.foundation.a_2.j(modifier, false, function1, 7);
                    // The label text is fetched from AppServices.resources() on each render rather
                    // than captured at construction.
                    MaterialText.text(base.AppServices.resources().primaryLabel.getText(), clickable,
                            palette.ColorPalette.textColor, io.ktor.utils.io.o_2.w1(16), null,
                            font.FontDefaults.regularWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131024);
                    return;
                }
            case 1:
                {
                    if ((changed & 0xb) == 2) {
                        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    TextStyle textStyle = runtime.Logger.textStyle;
                    modifiers.Modifier modifier = androidx.compose.foundation.a_2.d(companion,
                            palette.ColorPalette.background, cornerShape);
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    // Follows the same steps as variant 0, but with secondaryLabel and
                    // ClickHandler code 2.
                    composerImpl.startReplaceableGroup(-950632890);
                    boolean h = composerImpl.hasChanged(onValueChange);
                    Object o = composerImpl.rememberedValue();
                    if (h || o == sentinel) {
                        o = new ClickHandler(2, onValueChange);
                        composerImpl.updateRememberedValue(o);
                    }
                    Function0 function1 = (Function0) o;
                    composerImpl.endGroup(false);
                    modifiers.Modifier clickable = androidx.compose.foundation.a_2.j(modifier, false, function1, 7);
                    MaterialText.text(base.AppServices.resources().secondaryLabel.getText(), clickable,
                            palette.ColorPalette.textColor, io.ktor.utils.io.o_2.w1(16), null,
                            font.FontDefaults.regularWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131024);
                    return;
                }
            case 2:
                {
                    if ((changed & 0xb) == 2) {
                        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    TextStyle textStyle = runtime.Logger.textStyle;
                    modifiers.Modifier modifier = androidx.compose.foundation.a_2.d(companion,
                            palette.ColorPalette.background, cornerShape);
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    // Differs from variant 1 only in the group key and in ClickHandler code 3; the
                    // label is again secondaryLabel.
                    composerImpl.startReplaceableGroup(-950638425);
                    boolean h = composerImpl.hasChanged(onValueChange);
                    Object o = composerImpl.rememberedValue();
                    if (h || o == sentinel) {
                        o = new ClickHandler(3, onValueChange);
                        composerImpl.updateRememberedValue(o);
                    }
                    Function0 function1 = (Function0) o;
                    composerImpl.endGroup(false);
                    modifiers.Modifier clickable = androidx.compose.foundation.a_2.j(modifier, false, function1, 7);
                    MaterialText.text(base.AppServices.resources().secondaryLabel.getText(), clickable,
                            palette.ColorPalette.textColor, io.ktor.utils.io.o_2.w1(16), null,
                            font.FontDefaults.regularWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131024);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    TextStyle textStyle = runtime.Logger.textStyle;
                    modifiers.Modifier modifier = androidx.compose.foundation.a_2.d(companion,
                            palette.ColorPalette.background, cornerShape);
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    // The default branch shows the same label as variant 0, primaryLabel, but
                    // remembers a ClickHandler with code 4.
                    composerImpl.startReplaceableGroup(-950636172);
                    boolean h = composerImpl.hasChanged(onValueChange);
                    Object o = composerImpl.rememberedValue();
                    if (h || o == sentinel) {
                        o = new ClickHandler(4, onValueChange);
                        composerImpl.updateRememberedValue(o);
                    }
                    Function0 function1 = (Function0) o;
                    composerImpl.endGroup(false);
                    modifiers.Modifier clickable = androidx.compose.foundation.a_2.j(modifier, false, function1, 7);
                    MaterialText.text(base.AppServices.resources().primaryLabel.getText(), clickable,
                            palette.ColorPalette.textColor, io.ktor.utils.io.o_2.w1(16), null,
                            font.FontDefaults.regularWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131024);
                    return;
                }
        }
    }
}
