/*
 * Hosts the login and register screen with a Koin-provided view model, and offers a factory for
 * the Intent that opens it.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityInvestmentLoginRegisterBinding
import al.com.bkt.mobile.framework.BaseActivity

import android.content.Context
import android.content.Intent

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentLoginRegisterActivity :
    BaseActivity<InvestmentLoginRegisterViewModel, ActivityInvestmentLoginRegisterBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_investment_login_register

    override fun getViewModel(): Lazy<InvestmentLoginRegisterViewModel> = viewModel()

    /**
     * Intentionally binds nothing; the screen's wiring happens in InvestmentLoginRegisterFragment.
     */
    override fun bindViewModel(
        model: InvestmentLoginRegisterViewModel,
        dataBinding: ActivityInvestmentLoginRegisterBinding
    ) {
    }

    companion object {
        /**
         * Builds an explicit Intent, so callers need only a Context to start this activity.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, InvestmentLoginRegisterActivity::class.java)
        }
    }
}
