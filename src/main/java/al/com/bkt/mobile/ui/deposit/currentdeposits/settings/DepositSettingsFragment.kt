/*
 * Shows the settings screen for one deposit and lets the user go on to close it. The deposit
 * detail arrives as a navigation argument and is passed unchanged to the close-deposit
 * destination, while the view model comes from Koin.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentDepositSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DepositSettingsFragment : BaseFragment<DepositSettingsViewModel, FragmentDepositSettingsBinding>() {

    private val args: DepositSettingsFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_deposit_settings

    override fun getViewModel(): Lazy<DepositSettingsViewModel> = viewModel()

    override fun bindViewModel(model: DepositSettingsViewModel, dataBinding: FragmentDepositSettingsBinding) {
        // Each click navigates with args.depositDetail, which navArgs reads lazily from the
        // fragment's arguments the first time it is used.
        dataBinding.btnCloseDeposit.click {
            findNavController().navigate(DepositSettingsFragmentDirections.actionDepositSettingsToCloseDeposit(args.depositDetail))
        }
    }
}
