/*
 * Shows the final confirmation step of an overdraft application and submits it. The fragment hands
 * the navigation arguments to the view model, fills the salary account and personal information
 * views, and turns taps into view-model calls. Both terms documents follow the same loop: a tap
 * opens the document if it is already loaded, or otherwise asks the view model to load it, and the
 * LiveData observer then opens the viewer. The viewer's approval result updates both the on-screen
 * check and the view model. A success event from the view model leads to the success screen, which
 * shows the returned case id.
 */
package al.com.bkt.mobile.ui.overdraft.application.orderconfirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationOrderConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.toBeneficiaryImage
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.imageViewErrorAction

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationOrderConfirmationFragment : BaseFragment<OverdraftApplicationOrderConfirmationViewModel, FragmentOverdraftApplicationOrderConfirmationBinding>() {

    private val tokenProvider: TokenProvider by inject()
    private val stringProvider: StringProvider by inject()

    private val navArgs by navArgs<OverdraftApplicationOrderConfirmationFragmentArgs>()

    // The document viewer reports through its result whether the user approved the document.
    private val termsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onTermsResult(result)
    }

    /**
     * A second launcher is needed so the CRK viewer's result is routed to onCrkTermsResult and not
     * to the general terms handler.
     */
    private val crkTermsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCrkTermsResult(result)
    }

    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_order_confirmation

    override fun getViewModel(): Lazy<OverdraftApplicationOrderConfirmationViewModel> = this.viewModel<OverdraftApplicationOrderConfirmationViewModel>()

    override fun bindViewModel(model: OverdraftApplicationOrderConfirmationViewModel, dataBinding: FragmentOverdraftApplicationOrderConfirmationBinding) {

        // The domain data is passed in before any other model call, so later requests and
        // getCustomerInformation run against this application's data.
        model.setDomainData(navArgs.data)

        dataBinding.vm = model
        dataBinding.observeViewModel(model)

        model.getProfileImage()

        val salaryCustomerModel = navArgs.data.salaryCustomer
        // If there is no salary customer, the card shows an empty account number and a zero
        // balance in an empty currency instead of failing.
        val selectedAccountModel = SelectedAccountModel(
            salaryCustomerModel?.salaryAccountNumber.orEmpty(),
            stringProvider.getAvailableAmount(
                navArgs.data.salaryCustomer?.salaryAccountBalance.orZero(),
                salaryCustomerModel?.salaryAccountCurrency.orEmpty()
            ),
            R.drawable.ic_salary_red_32dp,
            null
        )
        dataBinding.savCreditAccount.setAccountData(selectedAccountModel)

        dataBinding.informationViewPersonal.apply {
            setTitle(localizedText(LocalizationR.string.personal_info))
            setInfoTitle(navArgs.data.customerInformation?.name)
            setInfo(model.getCustomerInformation())
        }

        // A document that is already cached opens at once; otherwise only a load is started, and
        // the observer on termsConditionsLiveData opens the viewer when the data arrives.
        dataBinding.tvTermsConditions.click {
            val data = model.termsConditionsLiveData.value
            if (data != null) {
                navigateToTermsConditions(data, termsLauncher)
            } else {
                model.getOverdraftTermsAndConditionsForAlbania()
            }
        }

        // Follows the same cached-or-load pattern as the terms link, using crkTermsLiveData and
        // the CRK launcher.
        dataBinding.cbCrkHistory.click {
            val data = model.crkTermsLiveData.value
            if (data != null) {
                navigateToTermsConditions(data, crkTermsLauncher)
            } else {
                model.getCrkTerms()
            }
        }

        dataBinding.btnConfirm.click {
            model.applyToOverdraft()
        }

        // The error view's action icon may be absent, and the safe call then skips wiring the
        // retry that reloads the interest rates.
        dataBinding.layoutErrorInterest.imageViewErrorAction?.click {
            model.getOverdraftInterest()
        }
    }

    /**
     * Each emission of a terms LiveData launches the document viewer, so a successful load opens
     * the document without another tap.
     */
    private fun FragmentOverdraftApplicationOrderConfirmationBinding.observeViewModel(model: OverdraftApplicationOrderConfirmationViewModel) {
        observe(model.termsConditionsLiveData) {
            navigateToTermsConditions(it, termsLauncher)
        }

        observe(model.crkTermsLiveData) {
            navigateToTermsConditions(it, crkTermsLauncher)
        }

        observe(model.overdraftApplicationSuccessEvent) {
            // A missing case id becomes an empty string, so the success screen still opens, with a
            // blank application id.
            navigateToSuccess(it.caseId.orEmpty())
        }

        // A null image leaves the profile icon unchanged. Otherwise the access token is passed
        // along so the image URL can be loaded.
        observe(model.profileImageLiveData) { image ->
            if (image != null) {
                val beneficiaryImage = image.toBeneficiaryImage()
                informationViewPersonal.getProfileIconView().setAccountImage(
                    beneficiaryImage.url,
                    null,
                    tokenProvider.getAccessToken(),
                    informationViewPersonal.getProfileIconView().user
                )
            }
        }

        // Both interest rows stay hidden until rate data arrives and are made visible only then.
        observe(model.interestRateInfoLiveData) { data ->
            kvInterestRate.visible()
            kvInterestRate.valueText = data.interestRate

            kvEffectiveInterestRate.visible()
            kvEffectiveInterestRate.valueText = data.effectiveInterestRate
        }
    }

    private fun onTermsResult(result: ActivityResult) {
        // A missing result Intent or a missing extra, for example when the user leaves the viewer
        // without approving, counts as false. The check is then cleared and
        // updateTermsAndConditions(false) is sent.
        val isApproved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        binding.tvTermsConditions.updateCheck(isApproved)
        vModel().updateTermsAndConditions(isApproved)
    }

    private fun onCrkTermsResult(result: ActivityResult) {
        // Follows the same rule as the terms result: no result data means not approved, which
        // clears the CRK check and the model's CRK flag.
        val isApproved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        binding.cbCrkHistory.updateCheck(isApproved)
        vModel().updateCrkTerms(isApproved)
    }

    /**
     * The chosen launcher decides which result handler receives the viewer's approval.
     */
    private fun navigateToTermsConditions(data: DocumentViewerData, launcher: ActivityResultLauncher<Intent>) {
        val intent = NewDocumentViewerActivity.callingIntent(requireContext(), data)
        launcher.launch(intent)
    }

    fun navigateToSuccess(caseId: String) {
        // The case id replaces the "applicationId" placeholder in the localized reference text.
        // For example, case id 123 fills that placeholder with 123 on the success screen.
        val directions = OverdraftApplicationOrderConfirmationFragmentDirections.actionOrderConfirmationToSuccess(
            successArgs = SuccessArgs(
                title = localizedText(LocalizationR.string.success),
                description = localizedText(LocalizationR.string.overdraft_application_success_description),
                animationAsset = Animation.SUCCESS,
                txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_overdraft_applications),
                txtTertiaryBtn = localizedText(LocalizationR.string.return_to_payments_and_transfers),
                referenceNumber = localizedText(
                    LocalizationR.string.overdraft_application_success_application_id,
                    replacementList = listOf("applicationId" to caseId)
                )
            )
        )
        findNavController().navigate(directions)
    }
}
