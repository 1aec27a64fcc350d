/*
 * Builds an OptionItem on each invoke, picking the variant from kind. Every variant takes its
 * title text from the current StringResources, its body from SyncWorker.toStringBuffer over the
 * owner and the config's content, and a fresh state object; the code-sent and idle variants also
 * pass the config's primary or secondary label, both as the item's label and as the state's
 * argument.
 */
package app.search3;

import app.config5.AppConfig;

import app.ui.StringResources;

import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

import login.CodeSentState;
import login.IdleState;
import login.TransitionKey;

import items.OptionItem;

public final class SearchTextSupplier extends LambdaBase implements Function0 {
    // Selects the entry: 0 transition, 1 code sent, anything else idle.
    public final int kind;
    public final SyncWorker owner;
    public final AppConfig source;

    public SearchTextSupplier(SyncWorker owner, AppConfig source, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
        this.source = source;
    }

    public final OptionItem createItem() {
        int i = this.kind;
        AppConfig appConfig = this.source;
        SyncWorker owner = this.owner;
        switch (i) {
            case 0:
                String text = StringResources.current().transitionTitle.getText();
                // The transition entry carries no label, so the second argument is null.
                return new OptionItem(text, null, SyncWorker.toStringBuffer(owner, appConfig.content), new TransitionKey());
            case 1:
                String text2 = StringResources.current().codeSentTitle.getText();
                return new OptionItem(text2, appConfig.primaryLabel, SyncWorker.toStringBuffer(owner, appConfig.content), new CodeSentState(appConfig.primaryLabel));
            default:
                String text3 = StringResources.current().idleTitle.getText();
                return new OptionItem(text3, appConfig.secondaryLabel, SyncWorker.toStringBuffer(owner, appConfig.content), new IdleState(appConfig.secondaryLabel));
        }
    }

    /**
     * Every branch calls createItem, which does its own switch on kind.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return createItem();
            case 1:
                return createItem();
            default:
                return createItem();
        }
    }
}
