/*
 * Shows the overdraft landing detail screen: a ViewPager2 filled by
 * OverdraftApplicationLandingDetailPagerAdapter, a Gaussian tab strip kept in step with it, and an
 * apply button. Syncing runs both ways: a page change selects the matching tab, and a tab pick
 * scrolls the pager. The Koin view model is shared with the host activity, so this screen and its
 * tab fragments see the same state.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Responsible to display the overdraft application landing detail screen
 */
class OverdraftApplicationLandingDetailFragment : BaseFragment<OverdraftApplicationLandingViewModel, FragmentOverdraftApplicationLandingDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_landing_detail

    /**
     * The view model is shared with the host activity's ViewModelStore.
     */
    override fun getViewModel(): Lazy<OverdraftApplicationLandingViewModel> = sharedViewModel()

    override fun bindViewModel(model: OverdraftApplicationLandingViewModel, dataBinding: FragmentOverdraftApplicationLandingDetailBinding) {
        val adapter = OverdraftApplicationLandingDetailPagerAdapter(this)
        // The adapter is attached before the callback is registered, so the callback is set up
        // once the pager has pages to report.
        dataBinding.vpOverdraftApplication.apply {
            setAdapter(adapter)

            //Attach on page change callback for Gaussian TabView
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Runs on swipes and on programmatic moves alike, so a tab pick that scrolls the
                // pager also lands here and reselects the same tab.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    //Select tab
                    dataBinding.gaussianTabView.select(position)
                }
            })
        }

        dataBinding.apply {
            /**
             * Attach on select listener for Gaussian tab
             */
            gaussianTabView.setSelectedListener {
                // Passing true animates the scroll to the chosen page instead of jumping there.
                vpOverdraftApplication.setCurrentItem(it, true)
            }
        }

        dataBinding.btnApplyNow.click {
            // Uses the generated Safe Args directions, so the action must exist in the navigation
            // graph from this destination.
            findNavController().navigate(OverdraftApplicationLandingDetailFragmentDirections.actionLandingDetailToSettings())
        }
    }
}
