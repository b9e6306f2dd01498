package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.login

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.util.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The login page of the demo account: customers who already have an account log in on the market
 * platform.
 */
class InvestmentLoginFragment : BaseFragment<InvestmentLoginViewModel, FragmentInvestmentLoginBinding>() {

    private val navigator: Navigator by inject()

    override fun getLayoutId() = R.layout.fragment_investment_login

    override fun getViewModel() = viewModel<InvestmentLoginViewModel>()

    override fun bindViewModel(viewModel: InvestmentLoginViewModel, dataBinding: FragmentInvestmentLoginBinding) {
        dataBinding.btnLogin.click {
            navigator.navigateToInvestmentMyMarket(requireContext())
        }
    }
}
