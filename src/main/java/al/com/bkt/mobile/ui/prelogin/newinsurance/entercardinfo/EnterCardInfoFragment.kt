/*
 * Collects a card number, expiry date and CVV, validates them through EnterCardInfoViewModel, and
 * opens a ThreeDDialogFragment for the payment amount when they pass. Pay and try-again clicks
 * both send the fields' validity flags to validate. The view model answers with a one-off event
 * that handleEvent turns into either an error in the binding or the dialog. The dialog then
 * reports an error back to the same error view or navigates to the success screen. A scan button
 * launches a card scanner, and its result fills the card number field.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentEnterCardInfoBinding
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.collectEvent
import al.com.bkt.threedpay.domain.model.CardModel
import al.com.bkt.threedpay.domain.model.StoreType
import al.com.bkt.threedpay.ui.ThreeDDialogFragment
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.card.payment.CreditCard
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterCardInfoFragment :
    NavigationFragment<EnterCardInfoViewModel, FragmentEnterCardInfoBinding>() {

    private val args: EnterCardInfoFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation args are read only when first used and not while the fragment is
     * being constructed; the amount may be null, which handleEvent checks.
     */
    private val paymentDomain by lazy { args.paymentDomain }
    private val amount by lazy { paymentDomain.amount }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment starts; each scan result goes to onScanResult.
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onScanResult)

    override fun getLayoutId(): Int = R.layout.fragment_enter_card_info

    override fun getViewModel(): Lazy<EnterCardInfoViewModel> = viewModel()

    override fun bindViewModel(
        model: EnterCardInfoViewModel,
        dataBinding: FragmentEnterCardInfoBinding
    ) {
        bindClickListeners()
        // Every event emitted by the view model is routed to handleEvent.
        collectEvent(model.uiEvent, ::handleEvent)
    }

    private fun showThreeDDialog(amount: Amount): ThreeDDialogFragment = with(binding) {
        // The checkbox chooses which store type the dialog is created with.
        val storeType =
            if (cbThreedpay.isChecked) StoreType.THREE_D_PAY else StoreType.THREE_D
        // Card fields are read once, at the moment the dialog is built. The error callback reuses
        // the error view used for validation failures, and the success callback navigates on.
        val fragment = ThreeDDialogFragment.newInstance(
            "YOUR_CLIENT_ID",
            "YOUR_STORE_KEY",
            storeType,
            amount.value,
            CardModel(
                inputCreditCardNo.getCardNo(),
                inputExpireDate.expireDate.month,
                inputExpireDate.expireDate.year,
                inputCvv.text.toString()
            ),
            { setError(ErrorViewState(BaseResponse<Any>(responseMessage = it.mdErrorMsg), null)) },
            ::navigateToSuccess
        )
        // Returned so that the OpenThreeDDialog branch of handleEvent yields a value.
        fragment.show(parentFragmentManager, null)
        fragment
    }

    private fun navigateToSuccess() {
        findNavController().navigate(
            EnterCardInfoFragmentDirections.actionFragmentEnterCardInfoToFragmentSuccess()
        )
    }

    private fun onScanResult(result: ActivityResult?) {
        val data = result?.data
        // Card data delivered by the card.io scanner
        val resultCardInfo: CreditCard? = when {
            data == null -> null
            // From Android 13 the typed getParcelableExtra is used; older versions use the untyped
            // overload with a safe cast, so an extra of another type becomes null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                data.getParcelableExtra("io.card.payment.scanResult", CreditCard::class.java)
            else -> data.getParcelableExtra<Parcelable>("io.card.payment.scanResult") as? CreditCard
        }
        // A null card, from a missing intent or a missing extra, is reported as a cancelled scan.
        if (resultCardInfo != null) {
            binding.inputCreditCardNo.setText(resultCardInfo.formattedCardNumber)
        } else {
            information(LocalizationR.string.card_scan_was_cancelled)
        }
    }

    /**
     * Written as an expression, so the when must cover every EnterCardInfoUiEvent case; Any only
     * unifies the different branch result types.
     */
    private fun handleEvent(uiEvent: EnterCardInfoUiEvent): Any =
        when (uiEvent) {
            is EnterCardInfoUiEvent.ShowError -> binding.setError(
                ErrorViewState(
                    BaseResponse<Any>(responseMessage = uiEvent.error.mdErrorMsg),
                    null
                )
            )

            EnterCardInfoUiEvent.OpenThreeDDialog -> {
                // amount is a delegated property, so Kotlin cannot smart-cast it after the null
                // check, hence the !!.
                if (amount != null) {
                    showThreeDDialog(amount!!)
                } else {
                    information(LocalizationR.string.enter_valid_amount)
                }
            }
        }

    private fun bindClickListeners() {
        with(binding) {
            btnBack.setOnClickListener { onBackClick() }
            btnPay.setOnClickListener { onPayClick() }
            // Try-again repeats the same validation as the pay button.
            layoutError.ivTryAgain.setOnClickListener { onValidateClick() }
            btnScan.setOnClickListener { onScanClick() }
        }
    }

    private fun onValidateClick() {
        vModel().validate(
            isCardNoValid = binding.inputCreditCardNo.isValid(),
            isExpirationDateValid = binding.inputExpireDate.isValid
        )
    }

    private fun onScanClick() {
        navigator.navigateToCardScanner(requireContext(), scanLauncher)
    }

    private fun onBackClick() {
        goBack()
    }

    private fun onPayClick() {
        vModel().validate(
            isCardNoValid = binding.inputCreditCardNo.isValid(),
            isExpirationDateValid = binding.inputExpireDate.isValid
        )
    }

}
