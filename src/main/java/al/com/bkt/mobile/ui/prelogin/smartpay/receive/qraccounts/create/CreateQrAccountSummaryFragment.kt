/*
 * Shows the summary step of creating a QR account and, once the account exists, moves on to the
 * success screen. The layout gets the view model and the selected account, and the confirm button
 * asks the view model to create the account. Navigation waits for the observer on the new-account
 * LiveData, which remembers the last value it handled.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSummaryBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreateQrAccountSummaryFragment :
    BaseFragment<CreateQrAccountViewModel, FragmentSmartpayCreateAccountSummaryBinding>() {

    /**
     * Only starts creation; navigation happens later, in the observer.
     */
    private fun onConfirmClicked(model: CreateQrAccountViewModel, view: View) {
        model.createAccount()
    }

    /**
     * The last account acted on, kept so a repeated delivery of the same value is ignored.
     */
    private var handledAccount: Any? = null

    private fun observeNewAccount(model: CreateQrAccountViewModel) {
        // Bound to the view's lifecycle; each newly emitted account triggers navigation once.
        observe(viewLifecycleOwner, model.newlyCreatedQrAccountLiveData) {
            // The identity check skips a value LiveData hands back to a new observer when this
            // fragment's view is recreated.
            if (it === handledAccount) return@observe
            handledAccount = it
            model.fillSuccessArgs()
            findNavController().navigate(
                CreateQrAccountSummaryFragmentDirections.actionQRCreateAccountSummaryFragmentToSmartpaySuccessFragment()
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_smartpay_create_account_summary

    // Shared with the activity so the other create-account screens see the same state
    override fun getViewModel(): Lazy<CreateQrAccountViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: CreateQrAccountViewModel,
        dataBinding: FragmentSmartpayCreateAccountSummaryBinding
    ) {
        dataBinding.vm = model
        // Read once at binding time, so later changes are not shown.
        dataBinding.selectedAccountData = model.getSelectedAccountModel()
        dataBinding.btnConfirm.setOnClickListener { view -> onConfirmClicked(model, view) }
        observeNewAccount(model)
    }
}
