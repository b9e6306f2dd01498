/*
 * Drives the confirmation step of a card application. The view model receives the navigation
 * arguments and is bound to the layout, and the fragment wires up the confirm button and two terms
 * toggles. Tapping an unchecked toggle asks the view model for a document. When that document
 * arrives through LiveData, a document viewer activity opens through a result launcher, and the
 * approval flag it returns goes back to the view model. The view model's approval LiveData then
 * sets each checkbox. A card application event moves to a success screen.
 */
package al.com.bkt.mobile.ui.card.credit.application.orderconfirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.data.model.card.credit.application.CreateCardApplicationResponse
import al.com.bkt.mobile.databinding.FragmentCardApplicationOrderConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class CardApplicationOrderConfirmationFragment :
    BaseFragment<CardApplicationOrderConfirmationViewModel, FragmentCardApplicationOrderConfirmationBinding>() {

  private val args: CardApplicationOrderConfirmationFragmentArgs by navArgs()

  override fun getLayoutId() = R.layout.fragment_card_application_order_confirmation

  override fun getViewModel() = viewModel<CardApplicationOrderConfirmationViewModel>()

  /**
   * The launchers are created as property initializers, so they register while the fragment is
   * constructed, before it starts, as the Activity Result API requires. A missing result intent or
   * extra counts as false, so leaving the viewer without approving clears the approval.
   */
  private val termsAndConditionsLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      vModel().changeApprovalStatusOfTermsAndConditions(
        result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false,
      )
    }

  private val crkTermsLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      vModel().changeApprovalStatusCrkTerms(
        result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false,
      )
    }

  override fun bindViewModel(
    model: CardApplicationOrderConfirmationViewModel,
    dataBinding: FragmentCardApplicationOrderConfirmationBinding,
  ) {
    // This must run before the binding reads vm and before the next line reads selectedBranch.
    model.domainData = args.data
    dataBinding.vm = model
    // Null branch fields become empty strings. For example, address1 "A" with a null address2
    // shows "A " with a trailing space.
    dataBinding.kvlDeliveryAddress.setValueText("${model.domainData.selectedBranch?.address1 ?: ""} ${model.domainData.selectedBranch?.address2 ?: ""}")
    dataBinding.btnConfirm.click {
      model.createCardApplication()
    }

    dataBinding.tvTermsConditions.click {
      // The checkbox state only changes through updateCheck from the approval LiveData. A tap on a
      // checked box withdraws approval at once, and a tap on an unchecked one first opens the
      // document.
      if (!dataBinding.tvTermsConditions.isChecked) model.getTermsAndConditionsAL()
      else model.changeApprovalStatusOfTermsAndConditions(false)
    }

    dataBinding.tvCrkTerms.click {
      if (!dataBinding.tvCrkTerms.isChecked) model.getCrkTerms()
      else model.changeApprovalStatusCrkTerms(false)
    }

    observe(model.createCardApplicationEvent) {
      navigateToSuccess(it!!)
    }

    observe(model.termsAndConditionApprovedLiveData) {
      dataBinding.tvTermsConditions.updateCheck(it)
    }

    observe(model.termsConditionsLiveData) {
      navigateToTermsConditions(it, termsAndConditionsLauncher)
    }

    observe(model.crkTermsApprovedLiveData) {
      dataBinding.tvCrkTerms.updateCheck(it)
    }

    observe(model.crkTermsLiveData) {
      navigateToTermsConditions(it, crkTermsLauncher)
    }

  }

  fun navigateToSuccess(response: CreateCardApplicationResponse) {
    // Only localized strings and a fixed animation feed the success screen's arguments.
    val successArgs = SuccessArgs(
      title = localizedText(al.com.bkt.localization.R.string.success),
      description = localizedText(al.com.bkt.localization.R.string.credit_card_application_success_description),
      animationAsset = Animation.SUCCESS,
      txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_my_applications),
      txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_my_finance)
    )
    findNavController()
      .navigate(
        CardApplicationOrderConfirmationFragmentDirections.actionCardApplicationOrderConfirmationFragmentToCardApplicationSuccessFragment(
          successArgs = successArgs
        )
      )
  }

  fun navigateToTermsConditions(
    data: DocumentViewerData,
    launcher: ActivityResultLauncher<Intent>,
  ) {
    // The viewer's result comes back to the launcher passed in, which tells the two documents
    // apart.
    launcher.launch(NewDocumentViewerActivity.callingIntent(requireContext(), data))
  }

}
