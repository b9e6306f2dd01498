/*
 * Shows and edits one SmartPay QR account. The fragment takes the account from its navigation
 * arguments, stores it on a view model shared with the activity, and fills the screen from it and
 * from the signed-in customer's token. It then asks the view model to load the linked bank account
 * and observes three live data streams: an update result that opens a success screen, the loaded
 * bank account that fills the account card, and a load error that shows the error layout.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentSmartpayQrAccountSettingsBinding
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QrAccountSettingsFragment :
    BaseFragment<QrAccountSettingsViewModel, FragmentSmartpayQrAccountSettingsBinding>() {

    /**
     * Both delegates are lazy, and the getters below read them on first use, so the arguments and
     * JWTUtil are only resolved once bindViewModel runs.
     */
    private val navArgsLazy = navArgs<QrAccountSettingsFragmentArgs>()
    private val jwtUtilLazy = inject<JWTUtil>()

    private val navArgs: QrAccountSettingsFragmentArgs
        get() = navArgsLazy.value
    private val jwtUtil: JWTUtil
        get() = jwtUtilLazy.value

    override fun getLayoutId(): Int =
        R.layout.fragment_smartpay_qr_account_settings

    // Shared with the hosting activity
    override fun getViewModel(): Lazy<QrAccountSettingsViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: QrAccountSettingsViewModel,
        dataBinding: FragmentSmartpayQrAccountSettingsBinding
    ) {

        // This must come first, because every later step reads model.qrAccount; the null-safe
        // accesses fall back to an empty string when it is null.
        model.qrAccount = navArgs.qrAccount
        // Starts loading the bank account for the QR account's IBAN; the result or the error
        // arrives through the observers registered at the end of this method.
        model.userBankAccount(model.qrAccount?.iban.orEmpty(), false)
        val tokenBody = jwtUtil.getTokenBody()
        dataBinding.informationViewAccount.apply {
            setTitle(localizedText(LocalizationR.string.account_details))
            setInfoTitle(model.qrAccount?.customerName.orEmpty())
            setImageUrlWithDefault("", model.qrAccount?.customerName.orEmpty())
        }
        dataBinding.tvIbanValue.text = model.qrAccount?.iban.orEmpty()
        dataBinding.tvCustomerNumberValue.text = tokenBody?.customerNumber.orEmpty()
        // Converts createdOn from the QR account date format into the display format.
        dataBinding.tvCreatedDateValue.text = model.qrAccount?.createdOn.formatStringDate(
            DateFormats.SMARTPAY_QR_ACCOUNT_DATE_FORMAT.format,
            DateFormats.SMARTPAY_QR_ACCOUNT_OUTPUT_FORMAT.format
        )
        dataBinding.edtAccountDescription.setInput(
            input = model.qrAccount?.description
        )

        dataBinding.btnSaveChanges.setOnClickListener {
            with(dataBinding) {
                // A blank or whitespace-only description is never sent and shows an information
                // message instead; return@with skips that message after a valid update.
                if (edtAccountDescription.currentInput.isNotBlank()) {
                    model.updateAccount(
                        model.qrAccount?.id.orEmpty(),
                        edtAccountDescription.currentInput
                    )
                    return@with
                }
                information(
                    descriptionResId = LocalizationR.string.qr_account_description_required
                )
            }
        }

        // Retry repeats the initial bank account load with the same IBAN and flag.
        dataBinding.layoutErrorAccountInfo.ivTryAgain.setOnClickListener {
            with(model) {
                userBankAccount(qrAccount?.iban.orEmpty(), false)
            }
        }

        observeViewModel(
            dataBinding,
            model
        )
    }

    private fun observeViewModel(
        dataBinding: FragmentSmartpayQrAccountSettingsBinding,
        model: QrAccountSettingsViewModel
    ) {
        // Each emitted update result navigates to the success screen, using the emitted text as
        // its description, or an empty string when it is null.
        observe(model.qrAccountUpdateLiveData) {
            findNavController().navigate(
                QrAccountSettingsFragmentDirections.actionToSuccess(
                    SuccessArgs(
                        title = localizedText(LocalizationR.string.success),
                        description = it.orEmpty(),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(LocalizationR.string.return_to_qr_accounts)
                    )
                )
            )
        }
        observe(model.bankAccountLiveData) { bankAccount ->
            bankAccount?.let {
                // The icon comes from the QR account's icon URLs, not from the loaded bank
                // account; when toAccountIcon yields null, a fixed drawable is used.
                val icon = IconPath(
                    model.qrAccount?.smallIconUrl,
                    model.qrAccount?.mediumIconUrl,
                    model.qrAccount?.bigIconUrl
                ).toAccountIcon()
                icon?.let {
                    dataBinding.selectedAccount.setAccountImage(icon)
                } ?: dataBinding.selectedAccount.setAccountImage(R.drawable.ic_salary_red_32dp)
                // Here "it" is the loaded bank account from the outer let, because the icon branch
                // above names icon explicitly.
                dataBinding.selectedAccount.setAccountName(it.iban.orEmpty())
                dataBinding.selectedAccount.setAccountBalance(
                    localizedText(
                        LocalizationR.string.available_balance_format,
                        params = listOf("balance" to it.availableBalance.orEmpty())
                    )
                )
                // The card is shown and the progress hidden only for a non-null account; a null
                // emission leaves the screen unchanged.
                dataBinding.selectedAccount.visible()
                dataBinding.nonBlockingProgress.gone()
            }
        }
        // Only messages whose isError is true change the screen; they hide both the progress and
        // the account card so that just the error layout remains.
        observe(model.errorAccountInfoLiveData) { errorMsg ->
            if (errorMsg?.isError() == true) {
                dataBinding.setAccountInfoErrorState(errorMsg)
                dataBinding.nonBlockingProgress.gone()
                dataBinding.selectedAccount.gone()
            }
        }
    }
}
