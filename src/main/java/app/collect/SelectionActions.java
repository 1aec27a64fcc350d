/*
 * A no-argument callback whose index picks one action on a TextFieldSelection. Copy, cut and paste
 * each hide the toolbar afterwards, while any other index selects all text. invoke runs the chosen
 * action and returns Unit.
 */
package app.collect;

import app.ui.FieldState;

import composition.FieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ranges.TextRanges;

import support.LambdaBase;

public final class SelectionActions extends LambdaBase implements Function0 {
    public final int index;
    public final TextFieldSelection target;

    public SelectionActions(TextFieldSelection target, int index) {
        super(0);
        this.index = index;
        this.target = target;
    }

    public final void runAction() {
        int i = this.index;
        TextFieldSelection selection = this.target;
        switch (i) {
            case 0:
                // copy is called with true, and the toolbar is hidden after the action returns.
                selection.copy(true);
                selection.hideToolbar();
                return;
            case 1:
                selection.cut();
                selection.hideToolbar();
                return;
            case 2:
                selection.paste();
                selection.hideToolbar();
                return;
            default:
                // Select-all builds a value over the current content with the range 0 to the text
                // length, so text "hello" gives 0 to 5, and sends it through onValueChange.
                FieldValue selectedValue = TextFieldSelection.createValue(selection.currentValue().content, TextRanges.of(0, selection.currentValue().content.text.length()));
                selection.onValueChange.invoke(selectedValue);
                // oldValue is rebuilt from itself, with null as the second argument and the new
                // selection.
                selection.oldValue = FieldValue.copy(selection.oldValue, null, selectedValue.selection, 5);
                FieldState fieldState = selection.fieldState;
                // fieldState may be null and is marked dirty only when present.
                if (fieldState != null) {
                    fieldState.dirty = true;
                    return;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
