package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The tabs of an insurance offer's detail, in the order of its tab view: description, coverage, FAQ. The pages
 * read the selected offer from the shared InsuranceOfferDetailViewModel.
 */
class InsuranceOfferPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OfferDescriptionFragment()
        1 -> OfferCoverageFragment()
        else -> OfferFaqFragment()
    }
}
