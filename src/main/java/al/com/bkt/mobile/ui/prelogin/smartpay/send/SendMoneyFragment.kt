/*
 * Lets the user start a payment by scanning a QR code with the camera or from a gallery image, and
 * lists sent transfers on the inherited transactions screen. The camera and gallery paths both go
 * through the barcode scanner activity. Its result goes to the QR validator view model, and the
 * validated QR's type picks the next payment screen. The validator's error and progress values are
 * copied into this screen's view model. When the transfer-details screen returns success, the
 * transactions are loaded again.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.send

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.base.transactions.BaseTransactionsFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.smartpay.sendmoney.SmartPayQrType
import al.com.bkt.mobile.databinding.FragmentSendMoneyBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayQRValidatorViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferType
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class SendMoneyFragment :
    BaseTransactionsFragment<SendMoneyViewModel, FragmentSendMoneyBinding>() {

    private val navigatorLazy = inject<Navigator>()
    internal val navigator get() = navigatorLazy.value

    private val qrValidatorViewModelLazy = inject<SmartPayQRValidatorViewModel>()
    private val qrValidatorViewModel get() = qrValidatorViewModelLazy.value

    /**
     * Launchers are registered in property initialisers because the Activity Result API requires
     * registration before the fragment is created, not later from a click.
     */
    private val barcodeScanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onBarcodeScanResult(it)
        }

    private val transferDetailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onTransferDetailsResult(it)
        }

    /**
     * GetContent passes null when the user cancels the picker, and onGalleryImagePicked then does
     * nothing.
     */
    private val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), ::onGalleryImagePicked)

    init {
        // Hides the account-statement and filter actions from the search bar that the base
        // transactions screen provides.
        includeSearchBarAccountStatementAction = false
        includeSearchBarFilterAction = false
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun onBarcodeScanResult(result: ActivityResult) {
        // A cancelled scan is ignored without a message. So is a missing extra or a value that is
        // not a list, because barcodeResults stays null. Only an empty list shows the not-found
        // message.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The scanner returns its results as a serialized list under this key
            val serializableExtra: Serializable? = if (data != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the typed overload is used; passing Object's class lets
                    // any stored Serializable through unchanged.
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Any::class.java as Class<Serializable>)
                } else {
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } else {
                null
            }
            val barcodeResults = serializableExtra as? List<*>
            barcodeResults?.let {
                if (it.isNotEmpty()) {
                    // Only the first decoded barcode is validated; this cast throws if the list
                    // holds anything other than BarcodeResult.
                    val result = it.first() as BarcodeResult
                    qrValidatorViewModel.validateQR(result.displayValue)
                } else {
                    information(R.string.barcode_not_found)
                }
            }
        }
    }

    private fun onGalleryClick(view: View) {
        galleryLauncher.launch("image/*")
    }

    private fun onCameraClick(view: View) {
        navigator.launchBarcodeScanner(
            requireContext(),
            BarcodeReaderSettings(
                title = localizedText(R.string.qr_scan_title),
                description = localizedText(R.string.qr_scan_description),
                barcodeFormat = listOf(
                    BarcodeFormat.QR_CODE
                )
            ),
            barcodeScanLauncher
        )
    }

    /**
     * Reuses the scanner activity with the picked image's uri so it decodes that image instead of
     * the camera. The result arrives in onBarcodeScanResult just like a camera scan.
     */
    private fun onGalleryImagePicked(imageUri: Uri?) {
        imageUri?.let {
            navigator.launchBarcodeScanner(
                requireContext(),
                BarcodeReaderSettings(
                    title = "",
                    description = "",
                    barcodeFormat = listOf(
                        BarcodeFormat.QR_CODE
                    ),
                    uri = it
                ),
                barcodeScanLauncher
            )
        }
    }

    private fun onTransferDetailsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Reloads so a transfer just completed on the details screen appears in the list.
            vModel().getTransactions()
        }
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_send_money

    override val transactionsBinding: LayoutBaseTransactionsBinding get() = binding.transactionsView

    override fun getViewModel(): Lazy<SendMoneyViewModel> = viewModel()

    override fun bindViewModel(model: SendMoneyViewModel, dataBinding: FragmentSendMoneyBinding) {
        super.bindViewModel(model, dataBinding)
        setTransactionClickListener { transaction ->
            model.getQrTransferModelById(transaction.id.orEmpty())?.let {
                navigator.navigateToIncomingTransactionDetails(requireContext(), it, QrTransferType.SENT)
            }
        }

        // Each change of the local search query re-filters the loaded transactions in the view
        // model.
        observe(this, model.getCurrentSearchQueryOnLocal()) { model.searchQueryOnLocal(it) }

        dataBinding.let { binding ->
            binding.btnGallery.setOnClickListener(::onGalleryClick)
            binding.btnCamera.setOnClickListener(::onCameraClick)
        }
        // Mirrors validator errors and progress into this view model so the base fragment's
        // existing observers display them.
        observe(this, qrValidatorViewModel.errorLiveData) {
            model.errorLiveData.value = it
        }
        observe(this, qrValidatorViewModel.progressLiveData) {
            model.progressLiveData.value = it
        }
        observe(this, qrValidatorViewModel.validateQrLiveData) {
            // A BP type opens the SmartPay bill payment, and BPT opens the Albania QR bill
            // payment. Any other type opens transfer details for a result, so a successful
            // transfer triggers onTransferDetailsResult.
            if (it.type == SmartPayQrType.BP.name) {
                navigator.navigateToSmartPayQrBillPayment(requireContext(), it, true)
            } else if (it.type == SmartPayQrType.BPT.name) {
                navigator.navigateToAlbaniaQrBillPayment(requireContext(), it)
            } else {
                navigator.navigateToSmartPayQrScanTransferDetailsForResult(requireContext(), transferDetailsLauncher, it)
            }
        }

        // Initial load once all observers and listeners are in place.
        model.getTransactions()
    }
}
