/*
 * Shows a centred dialog with a RecyclerView that lists, through a TitleAdapter, the values of an
 * ItemParcel read from the fragment arguments. The view is inflated in onCreateView, bound in
 * onViewCreated and unbound in onDestroyView. onStart gives the window a transparent background
 * and sizes it to 86% of the screen width and 77% of its height. show prints any exception instead
 * of throwing it, and getResult hands back title.
 */
package app.payment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scroll.ScrollBaseFragment
import app.bootstrap2.SdkFacade
import app.ui.adapter.TitleAdapter
import app.touch.ViewTouchListener
import app.shell.ItemParcel
import com.google.firebase.messaging.g_2
import com.dorsanix.sivq.R
import kotlin.math.roundToInt

class ListDialogFragment : ScrollBaseFragment<String>() {

    var title = ""
    /**
     * Read once, on first access. requireArguments throws when there is no arguments bundle, and a
     * missing ARGS_ITEM entry gives null.
     */
    private val listLazy = lazy {
        requireArguments().getParcelable<ItemParcel>(ScrollDialog.ARGS_ITEM)
    }
    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding!! calls hold only between those two.
     */
    private var binding: g_2? = null

    companion object {
        private val factory = SdkFacade(13, 0)
        private val defaultIconLazy: Lazy<OptionalValue> = lazy {
            DisplayUtils.createClickIcon()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return g_2.c(getLayoutInflater().inflate(R.layout.hrmxzebd_klinnz_hynxa_jfqnu_rzvcm, container, false)).d()
    }

    override fun onDestroyView() {
        // Dropped before super.onDestroyView so the fragment keeps no reference to the old view.
        this.binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // 获取屏幕宽高
        val metrics = requireActivity().resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels

        val window: Window? = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (window != null) {

            val attr: WindowManager.LayoutParams? = window.attributes
            if (attr != null) {
                attr.gravity = Gravity.CENTER
                // For example, a 1080 by 2400 screen gives a window of 929 by 1848 pixels.
                attr.width = width.times(0.86).roundToInt()
                attr.height = height.times(0.77).roundToInt()
                window.attributes = attr
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = g_2.c(view)
        super.onViewCreated(view, savedInstanceState)
        (binding!!.R as ConstraintLayout).setOnTouchListener(ViewTouchListener(6, this))
        val parcel: ItemParcel? = listLazy.value
        // A missing parcel shows an empty list.
        val items = parcel?.values ?: emptyList()

        // The lambda is empty, so whatever TitleAdapter invokes it for has no effect here.
        val adapter = TitleAdapter {

        }
        (binding!!.Q as RecyclerView).apply {
            // With no item animator, changes from submitList appear without animation.
            this.itemAnimator = null
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        adapter.submitList(items)
    }

    /**
     * Returns title, which stays at its initial value unless it is set from outside.
     */
    override fun getResult(): Any = title


    override fun show(fragmentManager: FragmentManager) {
        // Any exception raised while showing is printed and dropped, so callers never see a
        // failure.
        try {
            this.show(
                    fragmentManager,
                    factory.getTitle()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent, so no container layout parameters are applied to the root.
        val customView = requireActivity().layoutInflater.inflate(
                R.layout.hrmxzebd_klinnz_hynxa_jfqnu_rzvcm,
                null
        )
        // A theme id of 0 makes Dialog use the context's default dialog theme.
        val dialog = Dialog(requireContext(), 0)
        dialog.apply {
            // requestWindowFeature must run before setContentView, or it throws.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(customView)
        }
        return dialog
    }

}
