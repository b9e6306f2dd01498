/*
 * Shows the user's QR accounts in a list and reloads them from the view model each time the screen
 * resumes. bindViewModel connects the injected adapter and the buttons. The add-new row and the
 * create button both open account creation, tapping an item opens its details, and try-again
 * repeats the load. Loaded lists go into the adapter, and error states go into the layout binding.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentQrAccountsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRAccountsFragment :
    BaseFragment<QRAccountsViewModel, FragmentQrAccountsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_qr_accounts
    override fun getViewModel(): Lazy<QRAccountsViewModel> = viewModel()
    private val navigator: Navigator by inject()
    private val adapter: QrAccountsAdapter by inject()

    /**
     * The load runs on every resume, so coming back from the create or details screen refetches
     * the list.
     */
    override fun onResume() {
        super.onResume()
        vModel().getQrAccounts()
    }

    override fun bindViewModel(model: QRAccountsViewModel, dataBinding: FragmentQrAccountsBinding) {
        dataBinding.vm = model
        dataBinding.rvQrAccounts.adapter = adapter
        // The adapter is injected and shared by reference, so its listeners are set again each
        // time the view model is bound.
        adapter.addNewBtnClickedListener = {
            navigateToCreateAccount()
        }
        adapter.itemClickedListener = {
            navigator.navigateToQRAccountDetails(requireActivity(), it)
        }
        dataBinding.btnCreate.setOnClickListener {
            navigateToCreateAccount()
        }
        dataBinding.layoutErrorQrAccounts.tvTryAgain.click {
            model.getQrAccounts()
        }

        observeViewModel(model)
    }

    private fun observeViewModel(viewModel: QRAccountsViewModel) {
        observe(viewModel.qrAccountsLiveData) {
            // The adapter's contents are replaced with the whole mapped list. The first value
            // delivered is the empty list the view model starts with.
            adapter.setItems(it)
        }
        observe(viewModel.errorQrAccountsLiveData) {
            binding.errorQrAccountsLiveData = it
        }
    }

    private fun navigateToCreateAccount() {
        navigator.navigateToCreateSmartPayQrAccount(requireContext())
    }
}
