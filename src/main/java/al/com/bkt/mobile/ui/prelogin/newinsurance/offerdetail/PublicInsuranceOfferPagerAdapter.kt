package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The tabs of a pre-login offer's detail, in the order of the tab titles: description, coverage,
 * FAQ. The pages read the offer from the shared PublicInsuranceOfferDetailViewModel.
 */
class PublicInsuranceOfferPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PublicOfferDescriptionFragment()
        1 -> PublicOfferCoverageFragment()
        else -> PublicOfferFaqFragment()
    }
}
