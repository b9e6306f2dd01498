/*
 * Shows a summary of the deposit about to be opened: source account, balance, amount, product
 * minimum and maturity date, all taken from the navigation arguments. On confirm, it asks the view
 * model to build a create request and submit it. The view model is shared with the host activity,
 * so error and result LiveData are scoped to the whole flow. A created-deposit event or an
 * approval response both lead to the success screen, differing only in description and reference
 * number.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentAddDepositConfirmationBinding
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.DrawableProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddDepositConfirmationFragment : NavigationFragment<AddDepositViewModel, FragmentAddDepositConfirmationBinding>() {
  override fun getLayoutId(): Int = R.layout.fragment_add_deposit_confirmation
  /**
   * sharedViewModel scopes the model to the activity, so values set on earlier screens of the flow
   * are visible here.
   */
  override fun getViewModel(): Lazy<AddDepositViewModel> = sharedViewModel()

  private val args by navArgs<AddDepositConfirmationFragmentArgs>()
  private val drawableProvider: DrawableProvider by inject()

  override fun bindViewModel(model: AddDepositViewModel, dataBinding: FragmentAddDepositConfirmationBinding) {
    dataBinding.confirmationModel = args.confirmationModel
    dataBinding.vm = model
    dataBinding.imgFromAccountType.setImageDrawable(drawableProvider.getTransferAccountIcon(args.confirmationModel.selectedAccount.type))
    // The available balance is formatted in the source account's currency and substituted for the
    // "balance" placeholder.
    dataBinding.tvFromAccountBalance.text = localizedText(LocalizationR.string.deposit_selected_account_available_balance, params = listOf("balance" to args.confirmationModel.selectedAccount.availableBalance.toMoneyFormat(requireContext(), args.confirmationModel.selectedAccount.currency)))

    // The amount is formatted with the selected deposit currency's code, which may differ from the
    // source account's currency.
    dataBinding.tvAmountValue.text = args.confirmationModel.amount.toMoneyFormatExponentResize(requireContext(), args.confirmationModel.selectedCurrency.code, 0.5f)
    val selectedProduct =args.confirmationModel.selectedProduct
    // With no selected product, the "amount" placeholder becomes an empty string.
    dataBinding.tvProductMinAmount.text = localizedText(LocalizationR.string.product_min_amount, params = listOf("amount" to (selectedProduct?.minAmountText ?: "")))
    // If the product or its maturity date is null, the formatter receives the literal string
    // "null".
    dataBinding.tvMaturityDate.text = model.formattedMaturityDate(selectedProduct?.maturityDate.toString())
    dataBinding.btnNext.setOnClickListener {
      // When the request builder returns null, no request is sent and the generic localized error
      // is posted to errorLiveData instead.
      model.getCreateAccountRequest(args.confirmationModel)?.let {
        model.createDepositAccount(it)
      } ?: run { model.errorLiveData.value = BaseError(errorMessage = localizedText(LocalizationR.string.add_new_deposit_generic_error)) }
    }
    observeResults(model)
  }

  private fun observeResults(model: AddDepositViewModel) {
    observe(model.createDepositEventLiveData) {
      // The reference number, or an empty string when missing, fills the "transactionNumber"
      // placeholder, and it is also passed on for display on the success screen.
      navigateToSuccess(localizedText(LocalizationR.string.add_deposit_success_desc, params = listOf("transactionNumber" to it?.referenceNumber.orEmpty())), it?.referenceNumber)
    }

    observe(model.approvalLiveData) {
      // The approval path uses the server's response message, or an empty string, and passes no
      // reference number.
      navigateToSuccess(it?.responseMessage ?: "", null)
    }
  }

  private fun navigateToSuccess(description: String, referenceNumber: String?) {
    // The title, animation and both button labels are fixed, so only the description and reference
    // number vary between the two success paths.
    findNavController().navigate(
      AddDepositConfirmationFragmentDirections.actionAddDepositConfirmationToAddDepositSuccess(
        SuccessArgs(
          title = localizedText(LocalizationR.string.success),
          description = description,
          animationAsset = Animation.SUCCESS,
          txtPrimaryBtn = localizedText(LocalizationR.string.make_another_deposit),
          txtTertiaryBtn = localizedText(LocalizationR.string.return_my_finance),
          referenceNumber = referenceNumber
        )
      )
    )
  }
}
