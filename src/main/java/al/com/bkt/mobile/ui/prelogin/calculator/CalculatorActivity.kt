/*
 * Hosts the calculator pages in a ViewPager2 driven only by a tab view, with a back button to
 * leave. Tapping a tab moves the pager, and each page change selects the matching tab, so the two
 * stay in step.
 */
package al.com.bkt.mobile.ui.prelogin.calculator

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityCalculatorBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class CalculatorActivity : BaseActivity<CalculatorViewModel, ActivityCalculatorBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_calculator

    override fun getViewModel(): Lazy<CalculatorViewModel> =
        viewModel()

    init {
        // This is set in the initializer so the base class sees the value before any lifecycle
        // callback runs.
        handleUnauthorizedException = false
    }

    override fun bindViewModel(model: CalculatorViewModel, dataBinding: ActivityCalculatorBinding) {
        dataBinding.apply {
            btnBack.click {
                this@CalculatorActivity.goBack()
            }

            // Jumps straight to the tapped tab's page with no scroll animation.
            gaussianTabView.setSelectedListener { selectedIndex ->
                vpCalculator.setCurrentItem(selectedIndex, false)
            }

            val pagerAdapter = CalculatorPagerAdapter(this@CalculatorActivity)
            vpCalculator.apply {
                // Swiping is turned off, so pages change only through the tab view.
                isUserInputEnabled = false
                adapter = pagerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        gaussianTabView.select(position)
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Only builds the explicit Intent; the caller has to start it.
         */
        fun callingIntent(ctx: Context) =
            Intent(ctx, CalculatorActivity::class.java)
    }
}
