/*
 * Lets the user type or scan a giro reference number, asks the view model for the matching payment
 * details, and opens the details screen once they arrive. bindViewModel wires up input validation,
 * the scan and next buttons, and the observer. A typed number and a scanned barcode both go to the
 * same getPaymentDetails call. That call's successful result arrives on paymentDetailsLiveData,
 * which is the only thing that triggers navigation.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.databinding.FragmentGiroPaymentReferenceNumberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator

import android.app.Activity
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.Serializable

class GiroPaymentReferenceNumberFragment :
    BaseFragment<GiroPaymentReferenceNumberViewModel, FragmentGiroPaymentReferenceNumberBinding>() {

    private val navigator by inject<Navigator>()

    override fun getLayoutId(): Int = R.layout.fragment_giro_payment_reference_number

    override fun getViewModel(): Lazy<GiroPaymentReferenceNumberViewModel> = viewModel()

    override fun bindViewModel(
        model: GiroPaymentReferenceNumberViewModel,
        dataBinding: FragmentGiroPaymentReferenceNumberBinding
    ) {
        with(dataBinding) {
            vm = model
            // The field runs validateReferenceNumber on its input, which also updates
            // isReferenceNumberValid on the view model bound here as vm.
            etReferenceNumber.setValidationFunction(model::validateReferenceNumber)

            btnScan.click { launchBarcodeScanner() }
            // This sends whatever text the field currently holds, and getPaymentDetails does not
            // check its length again.
            btnNext.click { model.getPaymentDetails(etReferenceNumber.currentInput) }

            observePaymentDetails(model)
        }
    }

    private fun observePaymentDetails(model: GiroPaymentReferenceNumberViewModel) {
        // Every value emitted here navigates away, and the view model emits only after a response
        // it treats as successful.
        observe(model.paymentDetailsLiveData) { paymentDetails ->
            navigateToDetails(paymentDetails)
        }
    }

    /**
     * Registering as a property initializer happens while the fragment is being constructed, which
     * is before it starts, as the Activity Result API requires.
     */
    private val barcodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onBarcodeResult(result)
    }

    private fun launchBarcodeScanner() {
        // The scanner accepts only CODE_128 barcodes and shows localized title and description
        // texts; its result comes back through barcodeLauncher.
        navigator.launchBarcodeScanner(
            requireContext(),
            BarcodeReaderSettings(
                localizedText(LocalizationR.string.giro_payment_scanner_title),
                localizedText(LocalizationR.string.qr_scan_description),
                listOf(BarcodeFormat.CODE_128)
            ),
            barcodeLauncher
        )
    }

    private fun onBarcodeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // On Android 13 (TIRAMISU) and later the typed overload is used, because the untyped
            // one is deprecated there; both read the same key.
            val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.data?.getSerializableExtra(
                "BARCODE_RESULT_KEY",
                Serializable::class.java
            )
            else result.data?.getSerializableExtra("BARCODE_RESULT_KEY")
            (serializableExtra as? List<BarcodeResult>)?.let { barcodeResults ->
                if (barcodeResults.isNotEmpty()) {
                    // Only the first decoded barcode is used, so a scan that returns two codes
                    // fetches details for the first one only. Its displayValue bypasses
                    // validateReferenceNumber.
                    barcodeResults.first().let { barcodeResult ->
                        vModel().getPaymentDetails(barcodeResult.displayValue)
                    }
                } else this.information(LocalizationR.string.barcode_not_found)
            }
        }
    }

    /**
     * The whole GiroPaymentDetail object travels to the details fragment as the navigation
     * argument.
     */
    private fun navigateToDetails(paymentDetails: GiroPaymentDetail) {
        findNavController().navigate(
            GiroPaymentReferenceNumberFragmentDirections
                .actionGiroPaymentReferenceNumberFragmentToGiroPaymentDetailsFragment(
                    paymentDetails
                )
        )
    }

}
