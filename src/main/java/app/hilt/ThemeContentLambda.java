/*
 * A two-argument function that renders one FontScaleActivity section with a fixed host, view model
 * and flags: mode 0 calls renderSummary and any other mode calls renderDetails. invoke casts its
 * first argument to the composer type and its second to Number, then returns Unit.
 */
package app.hilt;

import com.dorsanix.app.ui.screens.main.launch.content.host.activity.FontScaleActivity;
import com.dorsanix.app.feature.content.detail.screen.presentation.viewmodel.ContentViewModel;

import app.options2.Options;

import gb.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kx.p_2;

public final class ThemeContentLambda extends p_2 implements Function2 {
    public final FontScaleActivity context;
    public final Options host;
    public final ContentViewModel viewModel;

    public final int flags;
    public final int mode;

    public ThemeContentLambda(FontScaleActivity context,
                       Options host,
                       ContentViewModel viewModel,
                       int flags, int mode) {
        super(2);
        this.mode = mode;
        this.context = context;
        this.host = host;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {

        switch (mode) {
            // The second argument is unboxed and passed as changed, which render never reads; a
            // non-Number value throws ClassCastException.
            case 0 -> render((f1.k_2) o, ((Number) o2).intValue());
            default -> {
                render((f1.k_2) o, ((Number) o2).intValue());
            }
        }
        return Unit.INSTANCE;
    }

    public final void render(f1.k_2 composer, int changed) {
        switch (mode) {
            case 0 -> {
                // flags | 1 forces the lowest bit on before ComposeUtils.p2, so flags 6 becomes 7
                // and flags 7 stays 7.
                FontScaleActivity.renderSummary(context, host, viewModel, composer, ComposeUtils.p2(flags | 1));
            }
            default -> {
                FontScaleActivity.renderDetails(context, host, viewModel, composer, ComposeUtils.p2(flags | 1));
            }
        }
    }
}
