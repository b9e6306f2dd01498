/*
 * Shows the screen reached once a QR ticket for receiving money has been generated, reading the
 * ticket from the view model shared with the host activity. Binding fills in the amount and expiry
 * text and wires the return, save and share buttons. Saving captures the root view as a bitmap and
 * writes it to storage. When the write-storage permission is missing it asks for it first, and a
 * granted result re-enters the same save path. Return and the system back action both close the
 * activity and open SmartPay.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.databinding.FragmentQrAccountSuccessQrGeneratedBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator
import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QRAccountGeneratedSuccessFragment : BaseFragment<CreateQrAccountSpecifyAmountViewModel, FragmentQrAccountSuccessQrGeneratedBinding>() {

    private val navigator: Navigator by inject()
    val ioUtil: IOUtil by inject()

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * activity result API requires. A granted result runs the save, and any exception from it is
     * reported as a save failure.
     */
    private val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                try {
                    saveTicketImage(binding.root, al.com.bkt.mobile.framework.R.color.dusty_white)
                } catch (ex: Exception) {
                    information(R.string.queue_ticket_save_fail)
                }
            } else {
                information(R.string.saving_image_permission_needed)
            }
        }

    private fun saveTicketImage(root: View, bakgroundColor: Int) {
        // A null screenshot ends the save quietly, with neither a success nor a failure message.
        val shareBitmap: Bitmap = ioUtil.takeScreenShot(requireContext(), root, bakgroundColor) ?: return
        // The file name joins IBAN and currency, so a null ticket gives the name null-null.
        ioUtil.saveImageToStorage(requireContext(), shareBitmap, "${vModel().qrTicketModel?.iban}-${vModel().qrTicketModel?.currency}", {
            information(R.string.queue_ticket_save_success)
        }, {
            information(R.string.queue_ticket_save_fail)
        })
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_qr_account_success_qr_generated

    override fun getViewModel(): Lazy<CreateQrAccountSpecifyAmountViewModel> = sharedViewModel()

    override fun bindViewModel(model: CreateQrAccountSpecifyAmountViewModel, dataBinding: FragmentQrAccountSuccessQrGeneratedBinding) {
        dataBinding.item = model.qrTicketModel

        // A null amount leaves the text null, and a null currency is passed as an empty string.
        dataBinding.txtAmount.text = model.qrTicketModel?.amount?.toMoneyFormatExponentResize(requireContext(), model.qrTicketModel?.currency ?: "", 0.58f)
        dataBinding.txtExpire.text = "${localizedText(R.string.expires_at_with_colon)} ${model.qrTicketModel?.expireDate}"

        dataBinding.btnReturn.click {
            activity?.finish()
            navigator.navigateToSmartPay(requireContext())
        }

        dataBinding.btnSave.click {
            // The rationale branch shows the explanation before asking again; otherwise the
            // request is launched directly, and the launcher callback completes the save.
            if (requireContext().hasWriteStoragePermission())
                saveTicketImage(binding.root, al.com.bkt.mobile.framework.R.color.dusty_white)
            else if (shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                information(R.string.saving_image_permission_needed)
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        dataBinding.btnShare.click { ShareQrTicketListener(model, this@QRAccountGeneratedSuccessFragment)(it) }

        handleBackPressed {
            activity?.finish()
            navigator.navigateToSmartPay(requireContext())
        }
    }

}
