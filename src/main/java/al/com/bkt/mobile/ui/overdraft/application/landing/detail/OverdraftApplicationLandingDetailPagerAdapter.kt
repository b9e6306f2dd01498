/*
 * FragmentStateAdapter creates each page's fragment on demand, keyed by its position, and the
 * number of pages is fixed at three.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail

import al.com.bkt.mobile.ui.overdraft.application.landing.detail.conditions.OverdraftApplicationConditionsFragment
import al.com.bkt.mobile.ui.overdraft.application.landing.detail.faq.OverdraftApplicationFAQFragment
import al.com.bkt.mobile.ui.overdraft.application.landing.detail.interest.OverdraftApplicationInterestFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the overdraft details, in the order of their tabs: conditions, interest, questions.
 */
class OverdraftApplicationLandingDetailPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 3

    /**
     * Any position other than 0 and 1 returns the FAQ page, so no error branch is needed; the
     * count of 3 keeps positions within 0..2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OverdraftApplicationConditionsFragment()
        1 -> OverdraftApplicationInterestFragment()
        else -> OverdraftApplicationFAQFragment()
    }
}
