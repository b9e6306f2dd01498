package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.ui.prelogin.currencyrates.calculate.CurrencyRatesCalculateFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The currency rate tabs: rates against the lek, rates between other currencies, the calculator.
 */
class CurrencyRatesPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CurrencyRatesToALLFragment()
        1 -> CurrencyRatesOtherFragment()
        else -> CurrencyRatesCalculateFragment()
    }
}
