package app.data2

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.update

/** Keeps the view model's page index in step with the page the pager shows. */
class PageChangeCallback(private val fragment: PagerFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel.navEventFlow.update { it.copy(index = position) }
    }
}
