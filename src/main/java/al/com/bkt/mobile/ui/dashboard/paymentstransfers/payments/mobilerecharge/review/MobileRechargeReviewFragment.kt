/*
 * Shows the review step of a mobile top-up and sends the user to the success screen once it
 * completes. The navigation arguments (institution, recharge, account and product information) are
 * copied into the view model, and then the titles, available balance and amount are filled in.
 * Tapping confirm asks the view model to run the top-up. The result comes back through two
 * observed streams, and each one builds its own success text. The selections must be set on the
 * model before the balance and amount text is built, because both read them from the model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMobileRechargeReviewBinding
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.StringProvider

import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargeReviewFragment :
    BaseFragment<MobileRechargeReviewViewModel, FragmentMobileRechargeReviewBinding>() {

    private val args: MobileRechargeReviewFragmentArgs by navArgs()

    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_mobile_recharge_review
    }

    override fun getViewModel(): Lazy<MobileRechargeReviewViewModel> {
        return viewModel()
    }

    override fun bindViewModel(
        model: MobileRechargeReviewViewModel,
        dataBinding: FragmentMobileRechargeReviewBinding
    ) {
        // These four assignments come first because the balance line, the amount line and both
        // success handlers read their values back from the model.
        model.selectedInstitution = args.selectedInstitution
        model.selectedRecharge = args.recharge
        model.selectedAccount = args.account
        model.productInformation = args.productInformation
        dataBinding.vm = model
        dataBinding.tvMobileRechargeNumberTitle.text = stringProvider.mobileRechargeNumber
        dataBinding.tvFromTitle.text = stringProvider.mobileRechargeFromTitle
        dataBinding.tvAmountTitle.text = stringProvider.mobileRechargeAmountTitle
        dataBinding.btnConfirm.text = stringProvider.confirm
        // The balance is formatted in the account's own currency and placed into the "amount"
        // placeholder. If there is no account or no balance, the placeholder gets an empty string.
        dataBinding.tvAccountAmount.text = requireContext().localizedText(
            LocalizationR.string.text_available,
            replacementList = listOf(
                Pair(
                    "amount",
                    model.selectedAccount?.availableBalance?.toMoneyFormat(
                        requireContext(),
                        model.selectedAccount?.currency.toString()
                    ).orEmpty()
                )
            )
        )
        // The amount uses the product's currency, not the account's, and this same text is reused
        // later in the success description.
        dataBinding.tvAmountValue.text = model.productInformation.amount.toMoneyFormatExponentResize(
            requireContext(),
            model.productInformation.currency
        )
        dataBinding.btnConfirm.setOnClickListener { executeTopUpOnClick(model, it) }
        observeViewModel(model, dataBinding)
    }

    private fun executeTopUpOnClick(model: MobileRechargeReviewViewModel, it: View?) {
        model.executeTopUp()
    }

    private fun observeViewModel(
        model: MobileRechargeReviewViewModel,
        binding: FragmentMobileRechargeReviewBinding
    ) {

        // The description takes the amount straight from the on-screen text, so it matches the
        // review formatting. The transaction id appears in the info text and is also passed on as
        // the reference number.
        observe(model.topUpExecutedEvent) { response ->
            val amount = binding.tvAmountValue.text.toString()
            val description = localizedText(
                LocalizationR.string.mobile_recharge_success_description,
                replacementList = listOf(Pair("amount", amount), Pair("phone", model.selectedRecharge?.phone.orEmpty()))
            )
            // For an offer named "X" and phone "P", this gives "X", then the localized activated
            // phrase, then "P", joined by single spaces.
            val offerDescription =
                args.productInformation.offerName + " " + localizedText(LocalizationR.string.activated_for_my_mobile) + " " + model.selectedRecharge?.phone.orEmpty()

            // Only product information marked as an offer uses the offer wording; everything else
            // uses the templated amount and phone description.
            val descriptionText = if (args.productInformation.isOffer) offerDescription else description

            val infoText = localizedText(
                LocalizationR.string.add_deposit_success_desc,
                replacementList = listOf(Pair("transactionNumber", response.transactionId)),
            )
            navigateToSuccess(descriptionText, infoText, response.transactionId)
        }

        // The approval path shows only the response message and passes no info text or reference
        // number. If the value or its message is null, an empty description is used.
        observe(model.approvalLiveData) {
            navigateToSuccess(it?.responseMessage ?: "", null, null)
        }
    }

    /**
     * Both result paths share the title, animation and button labels, so only the description,
     * info text and reference differ.
     */
    private fun navigateToSuccess(
        description: String,
        infoText: String?,
        referenceNumber: String?
    ) {
        findNavController().navigate(
            MobileRechargeReviewFragmentDirections.actionMobileRechargeReviewFragmentToMobileRechargeSuccessFragment(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS_MOBILE_RECHARGE,
                    txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(LocalizationR.string.return_to_payments_transfers),
                    infoText = infoText,
                    referenceNumber = referenceNumber
                )
            ))
    }
}
