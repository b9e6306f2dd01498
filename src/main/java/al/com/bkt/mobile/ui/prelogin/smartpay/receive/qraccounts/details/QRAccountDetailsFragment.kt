/*
 * Shows a QR account's code as an image and routes its buttons to the share, settings,
 * specify-amount and deactivate screens. bindViewModel reads a QrAccountModel from the host
 * activity's intent, stores it on the view model and draws its qr string as a bitmap. Every later
 * click handler reads model.qrAccount from there. Settings and deactivate are started through two
 * result launchers held as fields, and an OK result from either one finishes the host activity.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.toQrBitmap
import al.com.bkt.mobile.databinding.FragmentQrAccountDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateFlow
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRAccountDetailsFragment : BaseFragment<QRAccountDetailsViewModel, FragmentQrAccountDetailsBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_qr_account_details

    override fun getViewModel(): Lazy<QRAccountDetailsViewModel> = viewModel()

    private val navigator: Navigator by inject()
    private val ioUtil: IOUtil by inject()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingsResult(result)
        }

    private val deactivateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDeactivateResult(result)
        }

    override fun bindViewModel(model: QRAccountDetailsViewModel, dataBinding: FragmentQrAccountDetailsBinding) {
        val intent = requireActivity().intent
        // API 33 added the typed getParcelableExtra overload. Older versions use the deprecated
        // untyped call with a safe cast, so an extra of another type yields null instead of
        // throwing.
        val qrAccountModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("account_item_key", QrAccountModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("account_item_key") as? QrAccountModel
        }
        // With no account extra, nothing is stored on the view model and no QR image is drawn.
        qrAccountModel?.let {
            model.qrAccount = it
            dataBinding.ivQr.setImageBitmap(it.qr.toQrBitmap())
        }
        dataBinding.btnCancel.setOnClickListener {
            onCancelClicked(
                model,
                it,
            )
        }
        dataBinding.btnShare.setOnClickListener { onShareClicked(dataBinding, it) }
        dataBinding.btnSettings.setOnClickListener { onSettingsClicked(model, it) }
        // The ticket carries only the account's id, IBAN, currency and customer name. Its other
        // fields are fixed at empty strings, 0.0, 0 and false.
        dataBinding.btnSpecifyAmount.click {
            navigator.navigateToCreateSmartPaySpecifyAmountQrAccount(
                requireContext(),
                QrTicketModel(model.qrAccount.id, model.qrAccount.iban, model.qrAccount.currency,
                    "", 0.0, "", false, "", 0, "", "", "",
                    model.qrAccount.customerName, ""
                ),
            )
        }
    }

    private fun onCancelClicked(
        model: QRAccountDetailsViewModel,
        view: View,
    ) {
        // deactivateLauncher is passed along so the deactivate screen's result comes back to
        // onDeactivateResult, which can then close this screen.
        navigator.launchQrDeactivate(
            requireContext(),
            DeactivateFlow.QR_ACCOUNT,
            DeactivateModel(
                model.qrAccount.iban,
                model.qrAccount.customerName,
                model.qrAccount.iban,
                model.qrAccount.currency,
                model.qrAccount.qr,
            ),
            deactivateLauncher,
        )
    }

    private fun onShareClicked(
        binding: FragmentQrAccountDetailsBinding,
        view: View,
    ) {
        // The screenshot of qrContainer is taken first, with the dusty_white colour resource
        // passed in. The resulting image is then shared with the localized share_qr text.
        ioUtil.shareImage(
            "com.bkt.mobile",
            localizedText(al.com.bkt.localization.R.string.share_qr),
            ioUtil.takeScreenShot(
                requireContext(),
                binding.qrContainer,
                al.com.bkt.mobile.framework.R.color.dusty_white,
            ),
            requireContext(),
        )
    }

    private fun onSettingsClicked(
        model: QRAccountDetailsViewModel,
        view: View,
    ) {
        navigator.navigateToSmartPayQrAccountSettings(requireContext(), model.qrAccount, settingsLauncher)
    }

    /**
     * Any other result code, such as RESULT_CANCELED from a back press, leaves the details screen
     * open.
     */
    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    /**
     * This mirrors onSettingsResult, so a successful deactivation also closes the screen that
     * showed the account.
     */
    private fun onDeactivateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }
}
