/*
 * Receives values through a and, by kind, posts one state to the RatingPrompt target: kind 1 wraps
 * a List in MenuState, kind 0 builds a summary state from a Pair of SettingsState and AppItem, and
 * any other kind builds a Contact from a Pair of two Strings. Each path returns Unit without
 * suspending.
 */
package app.flow10;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import account.Contact;
import account.MenuState;

import app.checkout.SummaryBuilder;

import app.form3.SettingsState;

import app.viewmodel.BaseViewModel;

import app.flow8.g_2;

import items.AppItem;

public final class PairMapper implements g_2 {
    /**
     * Fixed at construction; it decides both which input type a expects and which state gets
     * posted.
     */
    public final int kind;

    public final RatingPrompt target;

    public PairMapper(RatingPrompt target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object value, ax.a_2 continuation) {

        Object result;

        switch (kind) {

            case 0:

                // A value of the wrong type makes this cast throw ClassCastException.
                result = mapPair((Pair)value);

                break;

            case 1:

                { MenuState name = new MenuState((List)value);
                target.postState(name); }

                result = Unit.a;

                break;

            default:

                // For kind 2, say, mapPair also falls into its default branch and builds a
                // Contact.
                result = mapPair((Pair)value);

                break;

        }

        return result;

    }

    public final Object mapPair(Pair pair) {

        Object result;

        BaseViewModel viewModel = target;

        switch(kind) {

            case 0:

                // P is read as the SettingsState and O as the AppItem, with 0L as the builder's
                // third argument.
                viewModel.postState(new SummaryBuilder((SettingsState)pair.P, (AppItem)pair.O, 0L).buildState());

                result = Unit.a;

                break;

            default:

                { Contact contact = new Contact((String)pair.O, (String)pair.P);
                viewModel.postState(contact); }

                result = Unit.a;

                break;

        }

        return result;

    }
}
