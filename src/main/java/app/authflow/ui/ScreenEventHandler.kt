/*
 * Routes UI callbacks by mode: modes 0 and 1 take AppRow inputs, while mode 2 and any higher mode
 * take WalletBase events, and every call returns Unit. CollectCombinedStateFlow attaches instances
 * in modes 0 and 1.
 */
package app.authflow.ui

import app.dispatch4.TrackerTask
import app.editor2.FilterStateCoroutine
import app.editor2.LeftItemRenameCoroutine
import app.editor2.RightItemRenameCoroutine
import app.payment.CartItem
import app.payment.ItemEntry
import app.payment.ProductItem
import app.payment.WalletBase
import app.util5.AppUtils
import events.ActionType
import permission2.PermissionFragment
import rows.AppRow
import tasks.Coroutines

class ScreenEventHandler(
    private val owner: ReaderFragment,
    private val mode: Int
) : (Any?) -> Any? {
    /**
     * A value of the wrong type for the mode fails the cast with a ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> handleInput(value as AppRow)
            1 -> handleInput(value as AppRow)
            2 -> handleEvent(value as WalletBase)
            else -> handleEvent(value as WalletBase)
        }
        return Unit
    }

    fun handleInput(input: AppRow) {
        // Mode 0 hands a TrackerTask carrying the row's text to runIfActive; mode 1 forwards the
        // row unchanged to dispatchInputData.
        if (mode == 0) {
            val processor = owner.runtimeProcessor
            processor.runIfActive(
                TrackerTask(
                    processor,
                    ActionType.WuvufnwkofvHswgoyFvavwimjkdZveurlpexPnvmxdexqj,
                    input.asText(),
                    18
                )
            )
            return
        }
        owner.dispatchInputData(input)
    }

    // Mode 2 and the other mode start different coroutines for the same event kinds.
    fun handleEvent(event: WalletBase) {
        if (event is ItemEntry) {
            val viewModel = owner.getViewModel()
            val key = event.item.asText()
            val value = event.value
            // An ItemEntry without a value starts nothing.
            if (value != null) {
                if (mode == 2) {
                    Coroutines.launch(
                        io.ktor.utils.io.o_2.B1(viewModel),
                        null,
                        0,
                        LeftItemRenameCoroutine(viewModel, key, value, null),
                        3
                    )
                } else {
                    Coroutines.launch(
                        io.ktor.utils.io.o_2.B1(viewModel),
                        null,
                        0,
                        RightItemRenameCoroutine(viewModel, key, value, null),
                        3
                    )
                }
            }
        } else if (event is CartItem) {
            // CartItem events go ahead only when the parent is a PermissionFragment whose
            // shouldProcessClick returns true; a parent of any other type drops the event.
            val frag = owner.requireParentFragment() as? PermissionFragment
            if (frag == null || !frag.shouldProcessClick()) return
            AppUtils.hideDialogKeyboard(owner)
            if (mode == 2) {
                // These collectors take the fragment itself, not the view model, as the first
                // argument, and the keyboard is already hidden before either one starts.
                Coroutines.launch(
                    io.ktor.utils.io.o_2.h1(owner),
                    null,
                    0,
                    ResendCodeCollector(event, owner, null),
                    3
                )
            } else {
                Coroutines.launch(
                    io.ktor.utils.io.o_2.h1(owner),
                    null,
                    0,
                    SubmitCodeCollector(event, owner, null),
                    3
                )
            }
        } else if (event is ProductItem) {
            // ProductItem starts the same filter coroutine in every mode; WalletBase types other
            // than the three handled here are ignored.
            val viewModel = owner.getViewModel()
            val key = event.item.asText()
            Coroutines.launch(
                io.ktor.utils.io.o_2.B1(viewModel),
                null,
                0,
                FilterStateCoroutine(viewModel, key, null),
                3
            )
        }
    }
}
