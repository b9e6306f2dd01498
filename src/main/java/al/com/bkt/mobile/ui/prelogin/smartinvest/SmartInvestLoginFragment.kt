package al.com.bkt.mobile.ui.prelogin.smartinvest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestLoginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Login tab of Smart Invest: an introduction and a button that opens the sign-in flow.
 */
class SmartInvestLoginFragment :
    BaseFragment<SmartInvestLoginViewModel, FragmentPreloginSmartInvestLoginBinding>() {

    /** The activity's model, which opens the flow. */
    private val smartInvestViewModel: SmartInvestViewModel by sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_prelogin_smart_invest_login

    override fun getViewModel(): Lazy<SmartInvestLoginViewModel> = viewModel()

    override fun bindViewModel(
        viewModel: SmartInvestLoginViewModel,
        dataBinding: FragmentPreloginSmartInvestLoginBinding
    ) {
        dataBinding.btnLogin.click { smartInvestViewModel.onLoginClicked() }
    }
}
