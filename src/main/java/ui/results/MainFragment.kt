/*
 * Fragment screen with a three-column card grid, a vertical history list, a filter bar, a status
 * text and swipe-to-refresh, backed by a FormViewModel. The view model and both adapters are
 * created lazily in init and first materialized in setupViews. setupViews then attaches the
 * callbacks and starts two coroutines: CollectStateJob for the fragment and ReconnectLoop for the
 * view model. createBinding inflates the layout and gathers its views by id into a
 * ListLayoutBinding, and `state` exposes countedPayload to StateHolder callers.
 */
package ui.results

import app.ui.k1_2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.d1_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.ui.ActionBus
import app.cache.ui.BindingFragment
import app.card.list.CardListAdapter
import com.dorsanix.sivq.R
import com.dorsanix.sivq.screens.ToolbarTitleView
import app.data2.CountedPayload
import app.data2.CountedPayloadTwo
import app.data2.EnabledResult
import concurrency.Coroutines
import app.ui.binding2.ListLayoutBinding
import app.recycler.GridSpacingItemDecoration
import app.dispatch3.TaskDispatcher
import app.contacts2.StateHolder
import app.ui.main.ActionCallback
import main.AdapterFactory
import main.CollectStateJob
import main.HistoryItemListener
import app.media.ItemListAdapter
import owners.OwnerProducer
import app.selection2.FormViewModel
import app.selection2.ReconnectLoop
import app.sync6.ConfigBundle
import util.CursorUtil
import app.core5.CreationExtrasProvider
import app.core5.FragmentViewModelFactoryLambda
import app.core5.LifecycleOwnerStoreProvider
import app.core5.ProviderBlock
import app.ui.progress.LoadingIndicatorView
import y.o_2

class MainFragment : BindingFragment<ListLayoutBinding>(), StateHolder {

    /**
     * Starts at 0 and is the object returned through `state`, so CountedPayload must be a subtype
     * of CountedPayloadTwo.
     */
    @JvmField
    val countedPayload = CountedPayload(0)

    @JvmField
    val viewModelLazy: d1_2

    @JvmField
    val itemAdapterLazy: Lazy<Any?>

    @JvmField
    val historyAdapterLazy: Lazy<Any?>

    init {
        // Unsynchronized lazy shared by all three view-model providers, so they all resolve the
        // same owner.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ProviderBlock(OwnerProducer(4, this), 10))
        viewModelLazy = o_2.R(
            this,
            FormViewModel::class,
            LifecycleOwnerStoreProvider(ownerLazy, 5),
            CreationExtrasProvider(ownerLazy, 5),
            FragmentViewModelFactoryLambda(this, ownerLazy, 5)
        )
        // Factory index 1 must produce a CardListAdapter and index 0 an ItemListAdapter, otherwise
        // the casts in setupViews throw.
        itemAdapterLazy = lazy(AdapterFactory(this, 1))
        historyAdapterLazy = lazy(AdapterFactory(this, 0))
    }

    override val state: CountedPayloadTwo
        get() = countedPayload

    override fun setupViews() {
        val origin = k1_2.D0().t1.text
        binding.filterBar.setTitle(origin)
        binding.filterBar.showBackIcon()
        binding.itemList.setLayoutManager(GridLayoutManager(c0(), 3))
        // The guard stops a second spacing decoration from stacking up if this runs again on the
        // same list.
        if (binding.itemList.getItemDecorationCount() == 0) {
            binding.itemList.g(GridSpacingItemDecoration())
        }
        // The first read creates the adapter, and every later read returns that same instance, so
        // the click handler set below reaches the adapter the list actually uses.
        binding.itemList.setAdapter(itemAdapterLazy.value as CardListAdapter)
        binding.statusText.text = k1_2.D0().u1.text
        binding.historyList.setLayoutManager(LinearLayoutManager(c0()))
        binding.historyList.setAdapter(historyAdapterLazy.value as ItemListAdapter)
        binding.filterBar.setNavigationCallback(ActionCallback(this, 0))
        (itemAdapterLazy.value as CardListAdapter).onItemClick = ActionCallback(this, 1)
        binding.refreshLayout.setOnRefreshListener(
            TaskDispatcher(
                15,
                this
            )
        )
        binding.historyList.h(v_2(3, this))
        (historyAdapterLazy.value as ItemListAdapter).presenter = HistoryItemListener(this)
        // Both coroutines start every time setupViews runs, with no cancellation of earlier ones
        // in this class.
        Coroutines.launch(
            io.ktor.utils.io.o_2.h1(this),
            null,
            0,
            CollectStateJob(this, null),
            3
        )

        // Reading the view model here forces its creation before ReconnectLoop receives it.
        val model = getViewModel()
        Coroutines.launch(
            io.ktor.utils.io.o_2.B1(model),
            null,
            0,
            ReconnectLoop(model, null),
            3
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListLayoutBinding {
        // attachToRoot is false because the caller attaches the view; the cast throws if the
        // layout root is not a ConstraintLayout.
        val inflated =
            inflater.inflate(R.layout.hnrzsyw_jaxrgnhg_kcrmpq_ovezye_qbphron_aqvff, container, false) as ConstraintLayout
        val emptyState = inflated.findViewById<LoadingIndicatorView>(R.id.dubaq_mzdwmc_dyvm)
        val filterBar = inflated.findViewById<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo)
        val itemList = inflated.findViewById<RecyclerView>(R.id.ndvunb_oucdj_qmn_lkqn_wef_xhdq)
        val historyList = inflated.findViewById<RecyclerView>(R.id.ohe_asbl_gxljk_adi_tel)
        val refreshLayout = inflated.findViewById<SwipeRefreshLayout>(R.id.ntefdg_kxudyv_dscq_pnhca_kjxub)
        val statusText = inflated.findViewById<TextView>(R.id.mjitxr_osw_did_sman_vecx)
        return ListLayoutBinding(
            root = inflated,
            emptyState = emptyState,
            filterBar = filterBar,
            itemList = itemList,
            historyList = historyList,
            refreshLayout = refreshLayout,
            statusText = statusText
        )
    }

    fun getViewModel(): FormViewModel {
        // Casts the lazily created view model; it is created on the first call.
        return viewModelLazy.value as FormViewModel
    }

    override fun U() {
        super.U()
        // read without using the value
        ActionBus.scope
        // After the superclass step, broadcasts EnabledResult with enabled set to true on
        // ActionBus.
        ActionBus.dispatch(EnabledResult(enabled = true))
    }

    override fun S() {
        super.S()
        // Registers this fragment with CursorUtil after the superclass step has run.
        CursorUtil.register(this)
    }

    /**
     * Config updates are ignored by this screen.
     */
    override fun update(result: ConfigBundle) {
    }

    /**
     * Returns a fixed key string.
     */
    override fun getLookupKey(): String {
        return "UkHcAUbK0hFTFErGEaFa8A=="
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
