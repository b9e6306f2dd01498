package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.login

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.profile.termsconditions.TermsAndConditionsUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The login page of the demo account: the demo account lives on the market platform, so the login opens the
 * platform's demo login page in a browser, as the start screen's demo login does (StartInvestingFragment).
 */
class InvestmentLoginFragment : BaseFragment<InvestmentLoginViewModel, FragmentInvestmentLoginBinding>() {

    override fun getLayoutId() = R.layout.fragment_investment_login

    override fun getViewModel() = viewModel<InvestmentLoginViewModel>()

    override fun bindViewModel(viewModel: InvestmentLoginViewModel, dataBinding: FragmentInvestmentLoginBinding) {
        dataBinding.btnLogin.click {
            TermsAndConditionsUtil.openBrowser(localizedText(al.com.bkt.localization.R.string.demo_login_link), requireContext())
        }
    }
}
