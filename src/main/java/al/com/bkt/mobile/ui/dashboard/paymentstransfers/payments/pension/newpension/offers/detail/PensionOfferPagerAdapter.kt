package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.coverage.PensionOfferCoverageFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.description.PensionOfferDescriptionFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail.faq.PensionOfferFaqFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The tabs of a smart pension offer's detail, in the order of its tab view: description, coverage, FAQ. The
 * pages read the offer from the shared PensionOfferDetailViewModel.
 */
class PensionOfferPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PensionOfferDescriptionFragment()
        1 -> PensionOfferCoverageFragment()
        else -> PensionOfferFaqFragment()
    }
}
