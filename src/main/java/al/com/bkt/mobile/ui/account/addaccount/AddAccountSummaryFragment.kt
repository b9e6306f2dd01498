/*
 * Shows a summary of the account being opened and lets the user accept terms and then create it
 * through the activity-shared AddAccountViewModel. Opening the terms asks the view model for the
 * document. When termsAndConditionsLiveData emits, a document viewer opens, and its result sets
 * both the checkbox and the Next button. Tapping Next starts the create call that fits the account
 * type. Either createAccountLiveData or approvalLiveData then leads to the same success screen
 * through navigateToSuccess.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.hasRight

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddAccountSummaryFragment: NavigationFragment<AddAccountViewModel, FragmentAddAccountSavingsSummaryBinding>() {

    /**
     * summaryModel from the navigation arguments decides which create call runs, which interest
     * views show and what the summary displays.
     */
    private val navArgs by navArgs<AddAccountSummaryFragmentArgs>()
    private val scopeManager: ScopeManager by inject()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; every document viewer result ends up in onTermsResult.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onTermsResult(it)

        }

    private fun openTermsAndConditions(
        model: AddAccountViewModel,
        view: View
    ) {
        // Only requests the document for this account type; the viewer opens later, when
        // termsAndConditionsLiveData emits in observeViewModel.
        model.getTermsAndConditions(navArgs.summaryModel.type)
    }

    override fun getLayoutId() = R.layout.fragment_add_account_savings_summary

    /**
     * sharedViewModel scopes the instance to the host activity, so this screen shares state with
     * other screens that use the same model there.
     */
    override fun getViewModel(): Lazy<AddAccountViewModel> = sharedViewModel<AddAccountViewModel>()

    override fun bindViewModel(model: AddAccountViewModel, dataBinding: FragmentAddAccountSavingsSummaryBinding) {

        // Next starts enabled only when the user lacks the terms scope right; with that right it
        // stays disabled until the viewer returns an approval.
        dataBinding.btnNext.isEnabled = !scopeManager.hasRight(model.getTermsScope(navArgs.summaryModel.type))

        dataBinding.cbTermsConditions.hasRight(scopeManager, model.getTermsScope(navArgs.summaryModel.type))

        dataBinding.accountSummary = navArgs.summaryModel

        // The interest info text is always hidden, while the interest title and value show only
        // for SAVINGS.
        dataBinding.tvInterestInfo.gone()

        when (navArgs.summaryModel.type) {
            AddAccountType.SAVINGS -> {
                dataBinding.tvInterestTitle.visible()
                dataBinding.tvInterest.visible()
            }

            else -> {
                dataBinding.tvInterestTitle.gone()
                dataBinding.tvInterest.gone()
            }
        }

        dataBinding.cbTermsConditions.setOnClickListener {
            openTermsAndConditions(model, it)

        }
        dataBinding.btnNext.click {
            when (navArgs.summaryModel.type) {
                // CURRENT and ROBO share createAccount and SAVINGS uses createSavingsAccount; any
                // other type makes the tap do nothing.
                AddAccountType.CURRENT -> model.createAccount(navArgs.summaryModel)
                AddAccountType.ROBO -> model.createAccount(navArgs.summaryModel)
                AddAccountType.SAVINGS -> model.createSavingsAccount(navArgs.summaryModel)
                else -> {}
            }
        }

        // Filled only when savingAccounts is present. A missing currency passes an empty code to
        // the formatter, and a null amount sets the text to null.
        navArgs.summaryModel.savingAccounts?.let {
            dataBinding.tvAccountAvailableBalance.text = it.selectedAccount?.availableBalance
            dataBinding.tvWithdrawalAmount.text = it.amount?.toMoneyFormatExponentResize(requireContext(), it.selectedCurrency?.code ?: "", 0.5F)
        }

        // Observers are attached on every bind, after the views are set up, so emissions find the
        // bindings ready.
        observeViewModel(model)
    }


    private fun observeViewModel(model: AddAccountViewModel) {
        observe(model.createAccountLiveData) {
            // Only CURRENT gets current-account wording, so ROBO and SAVINGS both show savings
            // wording; a null account number is inserted as empty text.
            val accountTypeString = when {
                navArgs.summaryModel.type == AddAccountType.CURRENT -> localizedText(LocalizationR.string.add_account_current)
                else -> localizedText(LocalizationR.string.add_account_savings)
            }

            navigateToSuccess(
                localizedText(
                    LocalizationR.string.account_create_success_message,
                    replacementList = listOf("accountType" to accountTypeString)
                ),
                localizedText(
                    LocalizationR.string.your_account_number_is,
                    replacementList = listOf("accountNumber" to it.number.orEmpty())
                ),
                it,
                model.getTransactionType(navArgs.summaryModel.type)
            )
        }
        observe(model.approvalLiveData) {
            // The approval path passes only the response message, so the success screen gets no
            // info text, response bundle or transaction type.
            navigateToSuccess(it?.responseMessage.orEmpty(), null, null, null)
        }
        observe(model.termsAndConditionsLiveData) {
            // Each emission launches a new viewer for the returned document.
            resultLauncher.launch(
                NewDocumentViewerActivity.callingIntent(
                    requireContext(),
                    it
                )
            )
        }

    }

    private fun navigateToSuccess(description: String,
                                  infoText: String?,
                                  responseData: CreateAccountResponse?,
                                  transactionType: String?) {
        // Shows the transfer-between-accounts button only with the BETWEEN_MY_ACCOUNTS right. A
        // null responseData gives a null bundle.
        findNavController().navigate(
            AddAccountSummaryFragmentDirections.actionAddSavingsAccountSuccess(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = if (scopeManager.hasRight(Scope.BETWEEN_MY_ACCOUNTS))
                        localizedText(LocalizationR.string.transfer_between_accounts)
                    else null,
                    txtTertiaryBtn = localizedText(LocalizationR.string.return_my_finance),
                    actionButtons = listOf(
                        ActionButton.Save(),
                        ActionButton.Share()
                    ),
                    infoText = infoText,
                    bundle = responseData?.let { Bundle().apply {
                        // Under this key the bundle carries the created account response.
                        putParcelable("create_account_response_arg", responseData)
                    }},
                    transactionType = transactionType
                )
            )
        )
    }


    private fun onTermsResult(result: ActivityResult) {
        // A missing result intent or extra counts as not approved, so backing out of the viewer
        // unchecks the box and disables Next.
        val approved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        binding.cbTermsConditions.updateCheck(approved)
        binding.btnNext.isEnabled = approved
    }
}
