/*
 * Offers two QR scan entry points for e-invoices: one to pay and one to validate. Each button
 * stores a mode in the view model. The fragment observes that mode and launches the scanner
 * through the navigator, using a title and description that depend on the mode. When the scanner
 * returns, the result callback reads the barcode list from the intent. It checks the view model's
 * current mode again, then opens the detail screen with the first value shaped like an e-invoice,
 * opens the validation screen with the first URL, or shows an information message. The launcher is
 * registered as a property initializer so that it exists before the fragment starts, which the
 * activity result API requires.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.menu

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerMimeType
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.databinding.FragmentEinvoiceMenuBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe

import android.app.Activity
import android.os.Build
import android.webkit.URLUtil

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as LocalizationR

class EInvoiceMenuFragment : NavigationFragment<EInvoiceMenuViewModel, FragmentEinvoiceMenuBinding>() {

    /**
     * Only RESULT_OK is handled, so a cancelled or failed scan ends with no message.
     */
    private val barcodeScannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // On API 33 and later the typed overload is used, and older versions use the
                // deprecated untyped call; both give null when there is no intent or no extra.
                val barcodeResults =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getSerializableExtra(
                            "BARCODE_RESULT_KEY",
                            Serializable::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getSerializableExtra("BARCODE_RESULT_KEY")
                    }

                @Suppress("UNCHECKED_CAST")
                val validBarcodeResults = barcodeResults as? List<BarcodeResult> ?: emptyList()
                if (validBarcodeResults.isNotEmpty().isTrue()) {
                    // Both candidates are picked whatever the mode, and each takes the first
                    // match, so a later matching barcode is ignored; for example "a;b;c" counts as
                    // e-invoice data.
                    val eInvoiceData =
                        validBarcodeResults.firstOrNull { barcodeResult -> vModel().isValidEInvoiceData(barcodeResult.displayValue) }
                    val validateDocumentUrl =
                        validBarcodeResults.firstOrNull { barcodeResult -> URLUtil.isValidUrl(barcodeResult.displayValue) }
                    // The mode is read when the result arrives, so it must still hold the value
                    // set before launch; if it is null, the else branch does nothing and no
                    // message is shown.
                    when (vModel().startBarcodeScannerByMode.value) {
                        EInvoiceBarcodeScanMode.PAY -> {
                            // navigate returns Unit, which is not null, so the information message
                            // is shown only when no barcode matched.
                            eInvoiceData?.run {
                                findNavController().navigate(
                                    EInvoiceMenuFragmentDirections
                                        .actionEInvoiceMenuFragmentToEInvoiceDetailFragment(
                                            eInvoiceData.displayValue
                                        )
                                )
                            } ?: information(LocalizationR.string.einvoice_scan_to_pay_barcode_not_compatible)
                        }

                        EInvoiceBarcodeScanMode.VALIDATE -> {
                            validateDocumentUrl?.run {
                                findNavController().navigate(
                                    EInvoiceMenuFragmentDirections
                                        .actionEInvoiceMenuFragmentToEInvoiceValidationFragment(
                                            validateDocumentUrl.displayValue
                                        )
                                )
                            } ?: information(LocalizationR.string.einvoice_validation_barcode_is_not_url_error_message)
                        }

                        else -> {}
                    }
                } else {
                    information(LocalizationR.string.barcode_not_found)
                }
            }
        }

    override fun getViewModel(): Lazy<EInvoiceMenuViewModel> =
        viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_einvoice_menu

    override fun bindViewModel(
        model: EInvoiceMenuViewModel,
        dataBinding: FragmentEinvoiceMenuBinding
    ) = dataBinding.run {
        btnScanToPay.click { model.startBarcodeScanner(EInvoiceBarcodeScanMode.PAY) }
        btnScanToValidate.click { model.startBarcodeScanner(EInvoiceBarcodeScanMode.VALIDATE) }
        // Every emitted mode launches the scanner once; if the fragment has no context at that
        // moment, the launch is skipped.
        observe(model.startBarcodeScannerByMode) { mode ->
            val (header, desc) = when (mode) {
                EInvoiceBarcodeScanMode.PAY -> Pair(
                    localizedText(LocalizationR.string.scan_to_pay),
                    localizedText(LocalizationR.string.einvoice_scan_to_pay_barcode_scanner_description)
                )

                EInvoiceBarcodeScanMode.VALIDATE -> Pair(
                    localizedText(LocalizationR.string.einvoice_scan_to_validate_barcode_scanner_title),
                    localizedText(LocalizationR.string.einvoice_scan_to_validate_barcode_scanner_description)
                )
            }
            context?.let { context ->
                navigator.launchBarcodeScanner(
                    ctx = context,
                    barcodeReaderSettings = BarcodeReaderSettings(
                        title = header,
                        description = desc,
                        barcodeFormat = listOf(BarcodeFormat.QR_CODE),
                        toolbarTitle = null,
                        allowScanFromGallery = true,
                        scanFromGalleryMimeTypes = listOf(
                            BarcodeScannerMimeType.PDF,
                            BarcodeScannerMimeType.IMAGE
                        )
                    ),
                    launcher = barcodeScannerLauncher
                )
            }
        }
    }
}
