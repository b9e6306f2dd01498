/*
 * Runs the onboarding step of invoice payment settings. A tap on the start button asks the view
 * model for the terms, and the delivered document opens in a document viewer started for a result.
 * An approval from the viewer goes back to the view model, whose consent event then navigates to
 * the settings screen. A flag that survives recreation lets only a delivery that follows a tap
 * open the viewer.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.onboarding

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsOnboardingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentSettingsOnboardingFragment :
    BaseFragment<InvoicePaymentSettingsOnboardingViewModel, FragmentInvoicePaymentSettingsOnboardingBinding>() {

    /**
     * The launcher is registered as a field initializer, as the activity result API requires, so
     * it exists before the fragment is created and can receive results after recreation.
     */
    private val consentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleConsentResult(result)
    }

    // Set when the user asks for the terms, so a redelivered document does not reopen the viewer.
    private var termsRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flag after recreation; with no saved state it starts as false.
        termsRequested = savedInstanceState?.getBoolean("terms_requested") ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("terms_requested", termsRequested)
    }

    // The document viewer reports whether the terms were approved.
    private fun handleConsentResult(result: ActivityResult) {
        // Only an explicit true extra counts as approval. A cancelled result with no data, a
        // missing extra, or false leaves consent untouched.
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            vModel().approveConsent()
        }
    }

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_invoice_payment_settings_onboarding
    override fun getViewModel(): Lazy<InvoicePaymentSettingsOnboardingViewModel> = viewModel()
    override fun bindViewModel(
        model: InvoicePaymentSettingsOnboardingViewModel,
        dataBinding: FragmentInvoicePaymentSettingsOnboardingBinding
    ) {
        dataBinding.btnGetStarted.click {
            // The flag is set before the request so that the delivery answering it passes the
            // check in the observer.
            termsRequested = true
            model.getTermsConditions()
        }

        observe(model.consentApprovedEvent) {
            findNavController()
                .navigate(InvoicePaymentSettingsOnboardingFragmentDirections.actionInvoicePaymentSettingsOnboardingFragmentToInvoicePaymentSettingsFragment())
        }

        observe(model.termsConditionsLiveData) { document ->
            if (!termsRequested) return@observe
            // The flag is cleared at once, so a later delivery of the same document does not
            // launch a second viewer.
            termsRequested = false
            // The document's content is passed as base64 HTML, together with its file name and the
            // localized terms title.
            val intent = NewDocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    document.content,
                    "base64",
                    document.fileName,
                    true,
                    true,
                    null,
                    "text/html; charset=utf-8",
                    false,
                    localizedText(al.com.bkt.localization.R.string.terms_conditions),
                    true
                )
            )
            // Launching through the registered launcher routes the viewer's answer to
            // handleConsentResult.
            consentLauncher.launch(intent)
        }
    }

}
