/*
 * Walks the user through accepting terms before the instant payment address screens: tapping apply
 * asks the view model for a document, and its retrieval event opens that document as a PDF in the
 * document viewer. An approved result from the viewer goes back to the view model. Only the view
 * model's approval event then moves on, to the address info screen.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.landing

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentLandingBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class InstantPaymentLandingFragment : BaseFragment<InstantPaymentLandingViewModel, FragmentInstantPaymentLandingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_instant_payment_landing
    override fun getViewModel(): Lazy<InstantPaymentLandingViewModel> = viewModel()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started; the callback hands this fragment and the result to the companion's
     * handleResult.
     */
    private val documentViewerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ){
        handleResult(this, it)
    }

    override fun bindViewModel(model: InstantPaymentLandingViewModel, dataBinding: FragmentInstantPaymentLandingBinding) {
        dataBinding.btnApply.click {
            model.getDocument()
        }
        with(model){
            observe(getDocumentRetrievedEvent()){
                // The content arrives as base64 and is read with ISO-8859-1; agreementNeeded and
                // btnTitle request an approval step labelled approve.
                val intent = NewDocumentViewerActivity.callingIntent(
                    requireContext(),
                    DocumentViewerData(
                        url = null,
                        data = null,
                        agreementNeeded = true,
                        base64data = it.content,
                        charset = Charsets.ISO_8859_1.name(),
                        fileName = it.fileName,
                        mimeType = "application/pdf",
                        btnTitle = localizedText(LocalizationR.string.approve),
                        title = localizedText(LocalizationR.string.terms_conditions)
                    )
                )

                documentViewerLauncher.launch(intent)
            }

            observe(getDocumentApprovedEvent()){
                // Popping up to and including the landing destination means Back from address info
                // does not return here.
                findNavController().navigate(
                    InstantPaymentLandingFragmentDirections.actionInstantPaymentLandingFragment2ToInstantPaymentAddressInfoFragment(),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.instantPaymentLandingFragment, true)
                        .build()
                )
            }
        }
    }

    private companion object {
        fun handleResult(fragment: InstantPaymentLandingFragment, result: ActivityResult) {
            // A missing result intent or an absent extra counts as not approved, so leaving the
            // viewer without approving changes nothing and apply can be tapped again.
            if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
                fragment.vModel().approveDocument()
            }
        }
    }
}
