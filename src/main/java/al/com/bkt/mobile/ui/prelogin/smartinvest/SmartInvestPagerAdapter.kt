package al.com.bkt.mobile.ui.prelogin.smartinvest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The Smart Invest pages, in the order of the tab titles: login, then register.
 */
class SmartInvestPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) SmartInvestLoginFragment() else SmartInvestRegisterFragment()
}
