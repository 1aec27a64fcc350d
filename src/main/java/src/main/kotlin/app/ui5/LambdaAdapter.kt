/*
 * Implements a one-argument callback whose action is chosen by kind, casting both the argument and
 * the target to the types that kind expects. Kinds 0, 4 and 5 react to a View click, 1 reacts to
 * text input, and 2 forwards a wallet item. Kinds 3 and 6 map a position to a list item, and any
 * other kind handles an ActionEvent.
 */
package app.ui5

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.finance.client.app.ui.common.widget.button.LoadingButton
import com.dorsanix.sivq.app.viewmodel.PageViewModel
import com.dorsanix.sivq.R
import app.form.FormFragment
import app.detail.ImageItemAdapter
import app.config4.SelectableAdapter
import app.media.ItemListHolder
import app.payment.WalletBase
import app.ui.detail.DetailFragment
import app.core3.SyncListener
import app.data.SyncEvent
import app.cache.ui.ActionBus
import app.nav.NavDestination
import app.view.findView
import app.feature.web.fragment.TabbedFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.config.ConfigItem
import app.event.ActionEvent

class LambdaAdapter(private val kind: Int, private val target: Any) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as View
                val bundle = Bundle()
                // Sends the ConfigItem's url under the "url" key and posts destination 10 through
                // ActionBus.
                bundle.putString("url", (target as ConfigItem).url)
                ActionBus.post(NavDestination(10, bundle))
            }
            1 -> { val s = p1 as Editable?
                val f = target as FormFragment
                // The button is enabled only when both the new text and the input layout's text
                // are non-empty; a missing edit text counts as empty.
                val txt = f.inputLayout.editText?.text
                (f.findView(R.id.vmdst_gfa_aklnp_vht_sygzk) as LoadingButton).isEnabled =
                    !(s.isNullOrEmpty() || txt.isNullOrEmpty())
            }
            // Nothing happens when the holder has no click listener.
            2 -> { val item = p1 as WalletBase
                (target as ItemListHolder).clickListener?.invoke(item)
            }
            4 -> {
                p1 as View
                (target as DetailFragment).dismissWithResult()
            }
            5 -> {
                p1 as View
                ((target as TabbedFragment).vm.value as SyncListener).sendIntent(SyncEvent())
            }
            3, 6 -> {
                // Any Number is accepted and truncated to an Int.
                val pos = (p1 as Number).toInt()
                when (kind) {
                    3 -> {
                        val adapter = target as ImageItemAdapter
                        // Out-of-range positions are ignored rather than throwing; for example,
                        // position 3 on a two-item list does nothing.
                        if (pos >= 0 && pos < adapter.currentList.size) {
                            adapter.onItemClick(adapter.currentList[pos])
                        }
                    }
                    else -> {
                        val adapter = target as SelectableAdapter
                        if (pos >= 0 && pos < adapter.currentList.size) {
                            adapter.onItemClick(adapter.currentList[pos])
                        }
                    }
                }
            }
            else -> {
                val e = p1 as ActionEvent
                val vm = target as PageViewModel
                // resolveState runs in the view model's scope, so it is cancelled when that view
                // model is cleared.
                vm.viewModelScope.launch { vm.resolveState(e) }
            }
        }
    }
}
