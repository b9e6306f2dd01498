/*
 * Shows the confirmation screen for a TV payment using the TvConfirmationItem from navigation
 * arguments. The same item is bound to the layout and passed to the view model. The fragment then
 * formats the price, striking it through when a discount applies. Tapping confirm starts the
 * top-up in the view model, and each result posted to topUpLiveData sends the user to the success
 * screen with the returned transaction id.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentTvPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class TvRechargeConfirmationFragment : BaseFragment<TvRechargeConfirmationViewModel, FragmentTvPaymentConfirmationBinding>() {

    private val navArgs by navArgs<TvRechargeConfirmationFragmentArgs>()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_tv_payment_confirmation
    }

    override fun getViewModel(): Lazy<TvRechargeConfirmationViewModel> {
        return viewModel<TvRechargeConfirmationViewModel>()
    }

    /**
     * Only description, infoText and referenceNumber vary per call. The animation, title and both
     * button labels are fixed, and everything travels to the success destination inside a single
     * SuccessArgs.
     */
    fun navigateToSuccess(
        description: String,
        infoText: String?,
        referenceNumber: String?
    ) {
        val animation = Animation.SUCCESS_MOBILE_RECHARGE
        val title = localizedText(R.string.success)
        val buttonText = localizedText(R.string.go_to_my_finance)
        val buttonSecondaryText = localizedText(R.string.return_to_payments_transfers)

        val args = SuccessArgs(
            title = title,
            description = description,
            animationAsset = animation,
            txtPrimaryBtn = buttonText,
            txtTertiaryBtn = buttonSecondaryText,
            infoText = infoText,
            referenceNumber = referenceNumber
        )
        this.findNavController()
            .navigate(
                TvRechargeConfirmationFragmentDirections.actionTvRechargeConfirmationFragmentToTvRechargeSuccessFragment(
                    args
                )
            )
    }

    override fun bindViewModel(model: TvRechargeConfirmationViewModel, dataBinding: FragmentTvPaymentConfirmationBinding) {
        // The layout and the view model receive the same item instance, so the shown fields and
        // the data used for the top-up come from one source.
        dataBinding.confirmationItem = navArgs.tvConfirmationItem
        model.setData(navArgs.tvConfirmationItem)

        val productInformation = navArgs.tvConfirmationItem.productInformation
        // Falls back to an empty currency when productInformation is null, so both formatted
        // prices use the same currency argument.
        val currency = productInformation?.currency.orEmpty()
        // Becomes null when productInformation or its amount is null.
        val price =
            navArgs.tvConfirmationItem.productInformation?.amount?.toMoneyFormat(
                requireContext(),
                currency = currency
            )
        val priceWithDiscountPrfd =
            navArgs.tvConfirmationItem.priceWithDiscount.toMoneyFormat(
                requireContext(),
                currency = currency
            )
        val hasNewOffer = navArgs.tvConfirmationItem.hasDiscount
        if (hasNewOffer) {
            // The old price comes first, then two spaces, then the discounted price. For example,
            // a 10-character price gets spans covering indices 0 to 9 only.
            val priceText = "$price  $priceWithDiscountPrfd"
            val boldText = SpannableStringBuilder(priceText)

            // The strikethrough and bold spans share the same range, so only the original price is
            // styled and the discounted price stays plain.
            boldText.setSpan(
                StrikethroughSpan(),
                0,
                price?.length.orZero(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            boldText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                price?.length.orZero(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            dataBinding.tvAmountValue.text = boldText
        } else {
            // Without a discount, only the formatted product amount is shown; priceWithDiscount is
            // ignored.
            dataBinding.tvAmountValue.text = price
        }

        // The click only starts the request; navigation waits for topUpLiveData.
        dataBinding.btnConfirm.click {
            model.executeTvTopUp()
        }

        // The description joins offerName, a localized phrase and contractNumber. The
        // transactionId fills the "transactionNumber" placeholder and also becomes the reference
        // number.
        observe(model.topUpLiveData) {
            navigateToSuccess(
                description = "${navArgs.tvConfirmationItem.productInformation?.offerName} ${localizedText(R.string.activated_for_my_mobile)} ${navArgs.tvConfirmationItem.contractNumber}",
                infoText = localizedText(
                    R.string.add_deposit_success_desc,
                    replacementList = listOf("transactionNumber" to (it.transactionId))
                ),
                referenceNumber = it.transactionId
            )

        }
    }
}
