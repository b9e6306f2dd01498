/*
 * Runs the currency-rates screen, which has a back button, a tab strip built from the view model's
 * tabItems and a ViewPager2 whose pages come from CurrencyRatesPagerAdapter. The tabs and the
 * pager are kept in step in both directions. Picking a tab asks the pager to move, and a page
 * selected by swiping marks the matching tab. Network state is checked only when a tab is picked,
 * so nothing here stops a swipe from reaching that page.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.ActivityCurrencyRatesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrencyRatesActivity : BaseActivity<CurrencyRatesViewModel, ActivityCurrencyRatesBinding>() {

    init {
        handleUnauthorizedException = false
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no arguments to start.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, CurrencyRatesActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_currency_rates

    override fun getViewModel(): Lazy<CurrencyRatesViewModel> = viewModel()

    override fun bindViewModel(model: CurrencyRatesViewModel, dataBinding: ActivityCurrencyRatesBinding) {
        dataBinding.let { binding ->
            binding.btnBack.click { goBack() }

            binding.gaussianTabView.apply {
                setTabs(model.tabItems)
                // position is the tab index, and it is passed straight to the pager, so tab order
                // and page order must match.
                setSelectedListener { position ->
                    // Tab 2 needs a connection; without one only a message is shown
                    if (model.networkProvider.isNetworkAvailable().not() && position == 2) {
                        this@CurrencyRatesActivity.information(al.com.bkt.localization.R.string.functionality_requires_internet)
                    } else {
                        // The true argument makes the pager scroll smoothly to the page instead of
                        // jumping there.
                        binding.vpCurrencyRates.setCurrentItem(position, true)
                    }
                }
            }

            binding.vpCurrencyRates.apply {
                adapter = CurrencyRatesPagerAdapter(this@CurrencyRatesActivity)
                registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // This mirrors swipes back onto the tab strip, so the highlighted tab
                            // always follows the page that is showing.
                            binding.gaussianTabView.select(position)
                        }
                    }
                )
            }
        }
    }
}
