/*
 * Holds every argument of Coroutines.webViewContent, plus three changed-flag words, so the call
 * can be repeated later with whatever Composer is supplied. The integer that invoke receives as
 * its second argument is unboxed and then ignored; the stored flag words are used instead.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

import composeutil.ComposeUtils;

import screens.Coroutines;

import core.LambdaBase;

import webauth.Modifier;

public final class WebViewContent extends LambdaBase implements Function2 {
    public final Function1 onCreated;
    public final Function1 onDispose;
    public final Function1 onUpdate;
    public final Function2 onEvent;
    public final String url;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final Modifier modifier;
    public final Integer minWidth;
    public final int minHeight;
    public final Double scale;
    public final String userAgent;
    public final Integer maxWidth;

    /**
     * Each parameter is stored in the field of the same name, in the same order that invoke passes
     * them on.
     */
    public WebViewContent(Modifier modifier,
                   String url,
                   Integer minWidth,
                   int minHeight,
                   Double scale,
                   String userAgent,
                   Integer maxWidth,
                   Function1 onCreated,
                   Function1 onUpdate,
                   Function2 onEvent,
                   Function1 onDispose,
                   int changed,
                   int changed1,
                   int changed2) {
        // An arity of 2 matches Function2: a Composer and an int.
        super(2);
        this.modifier = modifier;
        this.url = url;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.scale = scale;
        this.userAgent = userAgent;
        this.maxWidth = maxWidth;
        this.onCreated = onCreated;
        this.onUpdate = onUpdate;
        this.onEvent = onEvent;
        this.onDispose = onDispose;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed is ORed with 1 before updateChangedFlags, which sets its lowest bit, so 6
        // becomes 7. changed1 goes through updateChangedFlags unchanged, and changed2 is passed as
        // it is.
        Coroutines.webViewContent(modifier,
                url,
                minWidth,
                minHeight,
                scale,
                userAgent,
                maxWidth,
                onCreated,
                onUpdate,
                onEvent,
                onDispose,
                composer,
                ComposeUtils.updateChangedFlags(changed | 1),
                ComposeUtils.updateChangedFlags(changed1),
                changed2);
        // The content is produced as a side effect of the call, so the lambda returns only Unit.
        return Unit.INSTANCE;
    }
}
