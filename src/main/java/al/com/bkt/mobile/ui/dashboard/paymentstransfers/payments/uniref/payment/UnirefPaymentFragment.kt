/*
 * Lets the user submit a payment reference either by typing it into a validated field or by
 * scanning a CODE_39 barcode, and hands it to the view model's paymentUniRef. The scanner returns
 * through an activity-result launcher, which reads a list of barcode results from the returned
 * intent and uses the first one. Both paths store the submitted value in lastReference before
 * calling the view model. When the view model's live data emits, the fragment navigates to the
 * detail screen with that result and the same reference.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.payment

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentBinding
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

class UnirefPaymentFragment : BaseFragment<UnirefPaymentViewModel, FragmentUnirefPaymentBinding>() {

    private val navigator: Navigator by inject()

    /**
     * Set just before each paymentUniRef call, so the navigation observer pairs the emitted result
     * with the reference that produced it.
     */
    private var lastReference: String? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; any result other than RESULT_OK, such as a cancelled scan,
     * is ignored without feedback.
     */
    private val barcodeScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val barcodeResults: List<BarcodeResult>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra(
                    "BARCODE_RESULT_KEY",
                    Any::class.java as Class<Serializable>
                ) as? List<BarcodeResult>
            } else {
                result.data?.getSerializableExtra("BARCODE_RESULT_KEY") as? List<BarcodeResult>
            }

            // A null or empty list only shows a not-found message and leaves lastReference as it
            // was.
            if (barcodeResults.isNullOrEmpty()) {
                information(LocalizationR.string.barcode_not_found)
            } else {
                // When several barcodes come back, only the first is submitted and the rest are
                // dropped.
                val result = barcodeResults.first()
                lastReference = result.displayValue
                vModel().paymentUniRef(result.displayValue)
            }
        }
    }

    override fun getViewModel(): Lazy<UnirefPaymentViewModel> = viewModel()

    override fun bindViewModel(model: UnirefPaymentViewModel, dataBinding: FragmentUnirefPaymentBinding) {
        dataBinding.nexEnabled = model.nextEnabled
        dataBinding.etReferanceNo.setValidationFunction { input -> model.validateReferanceNo(input) }
        dataBinding.btnScan.click {
            navigator.launchBarcodeScanner(
                requireContext(),
                BarcodeReaderSettings(
                    localizedText(LocalizationR.string.uniref_scan_title),
                    localizedText(LocalizationR.string.qr_scan_description),
                    listOf(BarcodeFormat.CODE_39)
                ),
                barcodeScanLauncher
            )
        }
        dataBinding.btnNext.click {
            // A typed reference replaces any earlier scanned one, so the next navigation uses the
            // field's current text.
            lastReference = dataBinding.etReferanceNo.currentInput
            model.paymentUniRef(dataBinding.etReferanceNo.currentInput)
        }

        observeUnirefPayment(dataBinding, model)
    }

    private fun observeUnirefPayment(dataBinding: FragmentUnirefPaymentBinding, model: UnirefPaymentViewModel) {
        observe(model.getUnirefPaymentLiveData()) {
            // The reference argument is the one last submitted, typed or scanned, falling back to
            // the input field.
            findNavController().navigate(UnirefPaymentFragmentDirections.actionUnirefPaymentFragmentToUnirefPaymentDetailFragment(it, lastReference ?: dataBinding.etReferanceNo.currentInput))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_uniref_payment
}
