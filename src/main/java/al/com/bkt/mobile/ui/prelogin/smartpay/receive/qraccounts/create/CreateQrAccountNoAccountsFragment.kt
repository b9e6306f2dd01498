/*
 * Ends the QR-account creation flow from its no-accounts screen: both buttons finish the host
 * activity instead of navigating back, so the navigation host's back stack is dropped with it.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountNoAccountsFragmentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateQrAccountNoAccountsFragment : BaseFragment<CreateQrAccountViewModel, FragmentSmartpayCreateAccountNoAccountsFragmentBinding>() {
    override fun getLayoutId() = R.layout.fragment_smartpay_create_account_no_accounts_fragment
    /**
     * Koin's viewModel() here gives this fragment its own instance, not the one the activity
     * holds.
     */
    override fun getViewModel(): Lazy<CreateQrAccountViewModel> = viewModel()
    override fun bindViewModel(model: CreateQrAccountViewModel, dataBinding: FragmentSmartpayCreateAccountNoAccountsFragmentBinding) {
        dataBinding.btnReturn.click { requireActivity().finish() }
        dataBinding.btnClose.click { requireActivity().finish() }
    }
}
