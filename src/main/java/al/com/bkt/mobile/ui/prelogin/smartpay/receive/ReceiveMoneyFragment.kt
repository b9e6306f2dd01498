/*
 * Shows the receive-money pages in a pager that the user cannot swipe, so a tab view drives both
 * the view model's selected index and the visible page, and the pager is clipped to rounded
 * corners.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentReceiveMoneyBinding
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.framework.BaseFragment
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiveMoneyFragment : BaseFragment<ReceiveMoneyViewModel, FragmentReceiveMoneyBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_receive_money

    override fun getViewModel(): Lazy<ReceiveMoneyViewModel> = viewModel()

    override fun bindViewModel(
        model: ReceiveMoneyViewModel,
        dataBinding: FragmentReceiveMoneyBinding
    ) {
        dataBinding.vm = model
        val pagerTab = dataBinding.pagerTab
        // With swiping off, the page changes only through the tab listener below, which keeps the
        // pager and the selected tab in step.
        pagerTab.isUserInputEnabled = false
        pagerTab.adapter = ReceiveMoneyPagerAdapter(this)
        // Clips the pager to a rounded rectangle
        pagerTab.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The outline is left untouched when no view is passed.
                view ?: return
                outline?.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    requireContext().dimen(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge)
                )
            }

        }
        // Without this flag the outline would only shape the shadow; with it, page content is cut
        // to the rounded corners.
        pagerTab.clipToOutline = true
        dataBinding.gaussianTabView.setSelectedListener { index ->
            model.selectTab(index)
            // Passing false jumps straight to the page without a scroll animation, right after the
            // model has recorded the same index.
            dataBinding.pagerTab.setCurrentItem(index, false)
        }
    }

}
