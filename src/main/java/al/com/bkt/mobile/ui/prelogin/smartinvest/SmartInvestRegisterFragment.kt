package al.com.bkt.mobile.ui.prelogin.smartinvest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestRegisterBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The Register tab of Smart Invest: an introduction and a button that opens registration.
 */
class SmartInvestRegisterFragment :
    BaseFragment<SmartInvestViewModel, FragmentPreloginSmartInvestRegisterBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_prelogin_smart_invest_register

    /** Shared with the activity, which opens the flow. */
    override fun getViewModel(): Lazy<SmartInvestViewModel> = sharedViewModel()

    override fun bindViewModel(
        viewModel: SmartInvestViewModel,
        dataBinding: FragmentPreloginSmartInvestRegisterBinding
    ) {
        dataBinding.btnRegister.click { viewModel.onRegisterClicked() }
    }
}
