/*
 * Shows login and register pages in a ViewPager2 and keeps the gaussianTabView in step with it
 * both ways. Tapping a tab scrolls the pager, and swiping selects the matching tab. The back
 * button returns to the previous screen.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginRegisterBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentLoginRegisterFragment :
    BaseFragment<InvestmentLoginRegisterViewModel, FragmentInvestmentLoginRegisterBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_investment_login_register

    override fun getViewModel(): Lazy<InvestmentLoginRegisterViewModel> = viewModel()

    override fun bindViewModel(
        model: InvestmentLoginRegisterViewModel,
        dataBinding: FragmentInvestmentLoginRegisterBinding
    ) {
        dataBinding.vm = model

        // A tab index is used directly as the pager position, so tab order must match the
        // adapter's page order.
        dataBinding.gaussianTabView.setSelectedListener {
            dataBinding.vpLogin.setCurrentItem(it, true)
        }

        dataBinding.vpLogin.apply {

            adapter = InvestmentLoginRegisterPagerAdapter(this@InvestmentLoginRegisterFragment)

            // Syncs the tab when the user swipes, completing the two-way link with the tab
            // listener above.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    dataBinding.gaussianTabView.select(position)
                }
            })
        }

        // Passed as a function reference; the clicked View is ignored.
        dataBinding.btnBack.setOnClickListener(::onBackClicked)
    }


    private fun onBackClicked(view: View) {
        goBack()
    }
}
