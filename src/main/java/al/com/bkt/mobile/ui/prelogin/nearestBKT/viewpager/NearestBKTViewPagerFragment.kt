/*
 * Shows the nearest-branch screen as a ViewPager2 whose pages come from NearestBKTPagerAdapter,
 * with a tab view and the pager driving each other: picking a tab moves the pager, and a page
 * change reselects the tab. The back button finishes the whole activity, and the
 * branchFilteringMode argument goes to the adapter and picks the starting page.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentNearestBktViewpagerBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.viewModel

class NearestBKTViewPagerFragment : BaseFragment<NearestBKTViewPagerViewModel, FragmentNearestBktViewpagerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_nearest_bkt_viewpager
    override fun getViewModel(): Lazy<NearestBKTViewPagerViewModel> = viewModel()

    override fun bindViewModel(model: NearestBKTViewPagerViewModel, dataBinding: FragmentNearestBktViewpagerBinding) {
        dataBinding.btnBack.click { requireActivity().finish() }

        // Reads the same key that NearestBKTViewPagerFragmentArgs writes, but a missing bundle or
        // key gives false here instead of an exception.
        val branchFilteringMode = arguments?.getBoolean("branchFilteringMode", false) ?: false

        dataBinding.gaussianTabView.setSelectedListener { index: Int ->
            dataBinding.vpNearestBkt.setCurrentItem(index, false)
        }

        val viewPager = dataBinding.vpNearestBkt
        // With swiping off, pages change only through tab selection or code.
        viewPager.isUserInputEnabled = false

        viewPager.adapter = NearestBKTPagerAdapter(this, branchFilteringMode)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.gaussianTabView.select(position)
            }
        })

        // Filtering mode starts on the second page, index 1.
        // The tab view's select does not notify its listener, so the page is moved here too.
        if (branchFilteringMode) {
            dataBinding.gaussianTabView.select(1)
            viewPager.setCurrentItem(1, false)
        }
    }
}
