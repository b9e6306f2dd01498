/*
 * Lets the user type or scan a police code, checks it through PoliceCodeValidationViewModel and
 * opens the payment detail screen with the server's response. Typing feeds validateReferenceNo,
 * which drives nextEnabled and so the Next button. Both Next and a scan result call
 * validatePoliceCode. The observer set up in bindViewModel turns each payment response into a
 * navigation.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentPoliceCodeValidationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator

import android.app.Activity
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import java.io.Serializable

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as LocalizationR

class PoliceCodeValidationFragment :
    BaseFragment<PoliceCodeValidationViewModel, FragmentPoliceCodeValidationBinding>() {
    private val navigator by inject<Navigator>()
    /**
     * The launcher is a property initializer because registerForActivityResult must be called
     * before the fragment is created. Results other than RESULT_OK, such as a cancelled scan, are
     * ignored.
     */
    private val barcodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The scanner returns the scanned barcodes as a serializable list
            @Suppress("UNCHECKED_CAST")
            (result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Both branches read the same extra. If it is missing or is not a List, the
                    // cast gives null and the run branch shows barcode_not_found.
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } as? List<BarcodeResult>)
                ?.let {
                    if (it.isNotEmpty()) {
                        // Only the first barcode is used when the scanner returns several.
                        val res = it.first()
                        vModel().validatePoliceCode(res.displayValue)
                    } else {
                        information(LocalizationR.string.barcode_not_found)
                    }

                } ?: run {
                information(LocalizationR.string.barcode_not_found)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_police_code_validation

    override fun getViewModel(): Lazy<PoliceCodeValidationViewModel> = viewModel()

    override fun bindViewModel(
        model: PoliceCodeValidationViewModel,
        dataBinding: FragmentPoliceCodeValidationBinding
    ) {
        with(dataBinding) {
            // This binds the observable field, so the Next button's enabled state follows what
            // validateReferenceNo last returned.
            setNexEnabled(model.nextEnabled)
            // The view model returns true only for non-empty input. That result is also stored in
            // nextEnabled.
            etPoliceNo.setValidationFunction { str -> return@setValidationFunction model.validateReferenceNo(str) }

            btnScan.click {
                // Scanning is limited to CODE_128 and CODE_39 formats. The result comes back
                // through barcodeLauncher, not through this click handler.
                navigator.launchBarcodeScanner(
                    requireContext(),
                    BarcodeReaderSettings(
                        title = localizedText(LocalizationR.string.police_code_scan_title),
                        description = localizedText(LocalizationR.string.qr_scan_description),
                        barcodeFormat = listOf(
                            BarcodeFormat.CODE_128,
                            BarcodeFormat.CODE_39
                        )
                    ),
                    barcodeLauncher
                )
            }

            btnNext.click {
                // Manual entry goes through the same validatePoliceCode call as a scanned code, so
                // both paths lead to the same dialogs and navigation.
                model.validatePoliceCode(etPoliceNo.currentInput)
            }

            observePolicePayment(model)
        }
    }

    private fun observePolicePayment(model: PoliceCodeValidationViewModel) {
        // The view model backs this LiveData with a SingleLiveEvent. Its value is passed to the
        // payment detail screen as a navigation argument.
        observe(model.policePaymentLiveData) {
            findNavController().navigate(
                PoliceCodeValidationFragmentDirections.actionPoliceCodeValidationFragmentToPolicePaymentDetailFragment(it)
            )
        }
    }
}
