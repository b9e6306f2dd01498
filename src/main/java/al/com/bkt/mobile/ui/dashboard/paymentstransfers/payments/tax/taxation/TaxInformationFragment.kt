/*
 * Collects a tax serial number, either typed into a field or scanned as a CODE_128 barcode, and
 * asks the view model to validate it. Both paths store the value in barcode before calling
 * validateTaxSerial. The validation observer then navigates to the details screen with that stored
 * value and the returned company number. The Next button is enabled only while the field has text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentTaxInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxInformationFragment : BaseFragment<TaxPaymentsViewModel, FragmentTaxInformationBinding>() {
    private val navigator: Navigator by inject()

    /**
     * Holds the last serial sent for validation, and the navigation observer reads it, so it must
     * be set before validateTaxSerial is called.
     */
    var barcode = ""

    override fun getLayoutId() = R.layout.fragment_tax_information

    override fun getViewModel(): Lazy<TaxPaymentsViewModel> = viewModel<TaxPaymentsViewModel>()

    override fun bindViewModel(model: TaxPaymentsViewModel, dataBinding: FragmentTaxInformationBinding) {
        dataBinding.icBarcodeScan.click {
            navigator.launchBarcodeScanner(
                requireContext(), BarcodeReaderSettings(
                    localizedText(al.com.bkt.localization.R.string.scan_barcode),
                    localizedText(al.com.bkt.localization.R.string.place_into_frame_to_scan),
                    listOf(BarcodeFormat.CODE_128)
                ), barcodeLauncher
            )
        }
        // Any non-empty input counts as valid, so the status check on Next matches the button's
        // enabled rule.
        dataBinding.etSerialNumber.setValidationFunction { input: String -> input.isNotEmpty() }
        dataBinding.etSerialNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                dataBinding.btnNext.isEnabled = input.isNotEmpty()
            }
        })
        dataBinding.btnNext.click {
            // Validation runs only when the field reports VALID, so a click with an invalid status
            // does nothing.
            if (dataBinding.etSerialNumber.currentStatus == AppTextField.Status.VALID) {
                barcode = dataBinding.etSerialNumber.currentInput
                model.validateTaxSerial(barcode)
            }
        }

        observeTaxSerialValidation(model)
    }

    private fun observeTaxSerialValidation(model: TaxPaymentsViewModel) {
        // Each emission navigates; a null companySocialSecurityNumber is passed as an empty
        // string.
        observe(this, model.taxSerialValidationLiveData) { output ->
            findNavController().navigate(
                TaxInformationFragmentDirections.actionToTaxInformationDetailsFragment(
                    barcode, output.companySocialSecurityNumber.orEmpty()
                )
            )
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires launchers to
     * be registered before the fragment is started.
     */
    private val barcodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val extra: Any? = if (data != null) {
                // On Android 13 and above the typed getSerializableExtra is used, and older
                // versions use the deprecated untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("UNCHECKED_CAST")
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Any::class.java as Class<Serializable>)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("BARCODE_RESULT_KEY") as? Any
                }
            } else null
            (extra as? List<*>)?.let {
                // An empty result list shows a barcode-not-found message, while a missing or
                // non-list extra is silently ignored.
                if (it.isNotEmpty()) {
                    (it.first() as BarcodeResult).let {
                        // Only the first result is used, and its displayValue goes through the
                        // same store-then-validate steps as typed input.
                        barcode = it.displayValue
                        vModel().validateTaxSerial(it.displayValue)
                    }
                } else
                    information(al.com.bkt.localization.R.string.barcode_not_found)
            }
        }
    }
}
