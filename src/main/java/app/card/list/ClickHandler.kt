/*
 * Serves as a card list's click callback and acts on a single order. Which constructor built the
 * handler fixes its behaviour: one toggles the order's selection in the fragment's view model, the
 * other dispatches a navigation request chosen by order type. Both act only while the adapter has
 * a presenter.
 */
package app.card.list

import android.os.Bundle
import android.view.View
import app.nav.NavDestination
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.cache.ui.ActionBus
import app.core5.OrderInfo

// Kind 0 runs the order's own action; kind 1 opens the page that fits the order type.
class ClickHandler private constructor(
    private val kind: Int,
    private val holder: CardListAdapter,
    private val item: OrderInfo,
) : (View) -> Unit {

    /**
     * Putting the holder first selects kind 0.
     */
    constructor(
        holder: CardListAdapter,
        item: OrderInfo,
    ) : this(0, holder, item)

    /**
     * Putting the item first selects kind 1. The two constructors differ only in argument order.
     */
    constructor(
        item: OrderInfo,
        holder: CardListAdapter,
    ) : this(1, holder, item)

    override fun invoke(p1: View ) {

        // Any kind other than 0 takes the navigation branch, and the constructors only produce 0
        // or 1.
        when (kind) {

            0 -> {

                // With no presenter attached, the click does nothing.
                holder.presenter?.let { presenter ->

                    val orderNo = item.orderNo
                    val viewModel = presenter.fragment.viewModel

                    // The suspend toggle runs in the view model's scope, so its lifetime follows
                    // the view model rather than the clicked view.
                    viewModel.viewModelScope.launch {
                        viewModel.toggleSelection(orderNo)
                    }
                }
            }

            else -> {

                // Order types outside both groups below are ignored.
                when (item.orderType) {

                    OrderType.Loan,
                    OrderType.ForeignExchange,
                    OrderType.Bronze,
                    OrderType.Platinum
                    -> {

                        // The presenter is not used inside this block. A null presenter only
                        // suppresses the dispatch.
                        holder.presenter?.run {

                            ActionBus.dispatch(
                                NavDestination(
                                    10,
                                    Bundle().apply {
                                        putString(
                                            "url",
                                            item.trackingNote
                                        )
                                    }
                                )
                            )
                        }
                    }

                    OrderType.Mortgage,
                    OrderType.PersonalComputerFinance,
                    OrderType.GasolineFinance
                    -> {

                        holder.presenter?.run {

                            ActionBus.dispatch(
                                NavDestination(
                                    9,
                                    Bundle().apply {

                                        // The item list is turned into an array because the Bundle
                                        // stores parcelable arrays.
                                        putParcelableArray(
                                            "AUTH_PROGRESS_ITEMS_KEY",
                                            item.items.toTypedArray()
                                        )
                                    }
                                )
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
