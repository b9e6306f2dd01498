package al.com.bkt.mobile.ui.prelogin.calculator

import al.com.bkt.mobile.ui.prelogin.calculator.deposit.DepositCalculatorFragment
import al.com.bkt.mobile.ui.prelogin.calculator.loan.LoanCalculatorFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The calculator tabs, in the order of the tab titles: loans, then deposits.
 */
class CalculatorPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) LoanCalculatorFragment() else DepositCalculatorFragment()
}
