package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo

import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.login.InvestmentLoginFragment
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register.InvestmentRegisterDemoFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two pages of the demo account, in the order of their tabs: login, then register.
 */
class InvestmentLoginRegisterPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> InvestmentLoginFragment()
        else -> InvestmentRegisterDemoFragment()
    }
}
