/*
 * Shows a web page for validating an e-invoice inside a WebView, loading the URL passed in through
 * the navigation arguments. bindViewModel shows the progress indicator and configures the WebView
 * settings. It then installs a client that hides the progress when a page finishes and reports
 * untrusted certificates with a dialog. It starts the load only after that, so the client is in
 * place before any callback can fire. The view model carries no state for this screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.validate

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentEinvoiceValidationBinding
import al.com.bkt.mobile.framework.BaseFragment
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EInvoiceValidationFragment: BaseFragment<EInvoiceValidationViewModel, FragmentEinvoiceValidationBinding>() {
    override fun getViewModel(): Lazy<EInvoiceValidationViewModel> = viewModel<EInvoiceValidationViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_einvoice_validation
    /**
     * Resolved lazily from the fragment's arguments; args.url is read only when bindViewModel
     * starts the load.
     */
    val args by navArgs<EInvoiceValidationFragmentArgs>()


    // Tells the user that a page whose certificate is not trusted was not loaded
    private fun showSslErrorDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(localizedText(al.com.bkt.localization.R.string.something_went_wrong))
        builder.setMessage(localizedText(al.com.bkt.localization.R.string.error_with_ssl_certificate))
        builder.setPositiveButton(localizedText(al.com.bkt.localization.R.string.ok)) { dialog, which -> onSslErrorAcknowledged(dialog, which) }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }


    /**
     * The which argument is ignored, so pressing the button only closes the dialog and nothing
     * else happens.
     */
    private fun onSslErrorAcknowledged(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun bindViewModel(
        model: EInvoiceValidationViewModel,
        dataBinding: FragmentEinvoiceValidationBinding
    ) {
        // Stays visible until the client's onPageFinished hides it.
        dataBinding.progress.visibility = View.VISIBLE
        dataBinding.webView.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            saveFormData = false
            loadsImagesAutomatically = true
        }
        dataBinding.webView.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    dataBinding.progress.visibility = View.GONE
                }

                // The default WebViewClient implementation cancels the request, so calling super
                // means the page is not loaded over a failing certificate. Only an
                // untrusted-certificate error also shows the dialog; other SSL errors are
                // cancelled without telling the user.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                    if (error?.primaryError == SslError.SSL_UNTRUSTED) {
                       showSslErrorDialog()
                    }
                }
            }

        // Called last so the settings and client set above apply to this first load.
        dataBinding.webView.loadUrl(args.url)
    }

}
