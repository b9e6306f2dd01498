/*
 * Shows the success screen after a new account is created and fills the shared success layout from
 * navigation arguments. bindViewModel refreshes the accounts, sets the animation and texts, then
 * picks the buttons from the flow mode held by the activity-scoped AccountViewModel. Exchange and
 * card-application flows return RESULT_OK to the calling activity, and other flows offer a
 * transfer between own accounts or a return to the dashboard. Action-button taps come back through
 * onActionButtonClicked, which uses the created account read lazily from the argument bundle.
 * initObservers turns view model results into navigation or an information message.
 */
package al.com.bkt.mobile.ui.account.addaccount.success

import al.com.bkt.localization.R as localizedR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.account.AccountViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Parcelable

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddAccountSuccessFragment : BaseSuccessFragment<AddAccountSuccessViewModel, LayoutBaseSuccessBinding>(),
    ActionButtonListener {

    private val navArgs by navArgs<AddAccountSuccessFragmentArgs>()

    private val navigator: Navigator by inject()

    private val ioUtil: IOUtil by inject()

    private val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Read on first access. It is null when successArgs has no bundle or the entry under the key
     * is not a CreateAccountResponse.
     */
    private val createAccountResponse: CreateAccountResponse? by lazy {
        navArgs.successArgs.bundle?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(CREATE_ACCOUNT_RESPONSE_ARG, CreateAccountResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(CREATE_ACCOUNT_RESPONSE_ARG) as? CreateAccountResponse
            }
        }
    }

    override fun bindViewModel(model: AddAccountSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        model.invokeAccountsUpdate()

        setAnimationView(
            navArgs.successArgs.title,
            navArgs.successArgs.description,
            navArgs.successArgs.animationAsset.asset
        )

        // flowMode comes from the activity-scoped view model, so it is whatever the hosting
        // activity's flow set before this screen.
        when (accountViewModel.flowMode) {
            FlowMode.EXCHANGE -> {
                setAppButtonPrimary(localizedText(localizedR.string.return_to_exchange)) {
                    activity?.apply {
                        // The result is set before finish so the caller receives RESULT_OK.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
            FlowMode.CARD_APPLICATON -> {
                setAppButtonPrimary(localizedText(localizedR.string.return_to_credit_card_applying)) {
                    activity?.apply {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
            else -> {
                setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
                    // The answer comes back through hasMultipleAccountsEvent or
                    // hasNotMultipleAccountsEvent, handled in initObservers.
                    model.validateIfHasMultipleAccounts()
                }

                setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
                    navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_MY_FINANCE)
                    requireActivity().finish()
                }
            }
        }

        setActionButtons(navArgs.successArgs.actionButtons)
        setTransactionType(navArgs.successArgs.transactionType)
        // This routes taps on the buttons from setActionButtons to onActionButtonClicked.
        actionButtonListener = this
        setInfoText(navArgs.successArgs.infoText)

        initObservers(model)
    }

    /**
     * Koin's sharedViewModel scopes the instance to the hosting activity, so fragments of that
     * activity share it.
     */
    override fun getViewModel(): Lazy<AddAccountSuccessViewModel> {
        return sharedViewModel<AddAccountSuccessViewModel>()
    }

    fun initObservers(model: AddAccountSuccessViewModel) {
        observe(model.accountDetailLiveData) {
            // The !! throws if the live data emits null.
            navigator.navigateToAccountDetails(requireContext(), it!!)
        }

        observe(model.hasMultipleAccountsEvent) {
            // The emitted accounts are copied into an ArrayList for the navigator, and the
            // activity closes after navigating.
            navigator.navigateToTransfers(requireContext(), TransferFlow.BETWEEN_MY_ACCOUNTS, ArrayList(it))
            requireActivity().finish()
        }

        observe(model.hasNotMultipleAccountsEvent) {
            information(localizedR.string.error_you_do_not_have_multiple_accounts_to_transfer_funds)
        }
    }

    override fun onActionButtonClicked(actionButton: ActionButton) {
        when (actionButton) {
            is ActionButton.Share -> {
                // Share passes 2 and Save passes 1 as the second argument. Without a parsed
                // response, the number falls back to an empty string.
                receiptReportViewModel.getCreateAccountReport(createAccountResponse?.number ?: "", 2, navArgs.successArgs.transactionType)
            }
            is ActionButton.Save -> {
                receiptReportViewModel.getCreateAccountReport(createAccountResponse?.number ?: "", 1, navArgs.successArgs.transactionType)
            }
            is ActionButton.Details -> {
                // Details does nothing when no response was parsed. A null number or branch
                // becomes an empty string.
                createAccountResponse?.let { response ->
                    vModel().getDetails(
                        number = response.number.orEmpty(),
                        branch = response.branch.orEmpty()
                    )
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * This is the key under which the creation response is expected in successArgs.bundle.
         */
        const val CREATE_ACCOUNT_RESPONSE_ARG = "create_account_response_arg"
    }
}
