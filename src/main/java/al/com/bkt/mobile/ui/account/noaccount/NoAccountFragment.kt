/*
 * Binds this screen's two buttons. One finishes the host activity. The other asks the navigator to
 * start account creation with the currency and flow mode read from the navigation arguments, and
 * passes a launcher whose OK result navigates back from this screen.
 */
package al.com.bkt.mobile.ui.account.noaccount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentNoAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.goBack
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoAccountFragment :
    NavigationFragment<NoAccountViewModel, FragmentNoAccountBinding>() {

    private val navArgs by navArgs<NoAccountFragmentArgs>()

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as activity-result registration requires; any result code other than RESULT_OK is
     * ignored.
     */
    private val accountLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                RESULT_OK -> goBack()
            }
        }

    override fun getLayoutId() = R.layout.fragment_no_account

    override fun getViewModel(): Lazy<NoAccountViewModel> = viewModel<NoAccountViewModel>()

    override fun bindViewModel(model: NoAccountViewModel, dataBinding: FragmentNoAccountBinding) {
        dataBinding.btnReturnPayments.click {
            requireActivity().finish()
        }
        // navArgs is resolved lazily, on first access inside this click, so a missing or null
        // argument throws IllegalArgumentException at that moment rather than when the screen
        // opens.
        dataBinding.btnCreateNewAccount.click {
            navigator.launchAccountFromExchange(
                requireContext(),
                navArgs.selectedCurrency,
                navArgs.flowMode,
                accountLauncher
            )
        }
    }
}
