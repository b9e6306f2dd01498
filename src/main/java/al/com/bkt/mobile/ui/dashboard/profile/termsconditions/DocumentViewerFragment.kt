/*
 * Displays a document described by the navigation arguments, loading it from a URL, from a text
 * string, or from base64 content that is drawn as HTML in a WebView or as a PDF in the PDF view.
 * bindViewModel first sets up the approve button, the download and share icons, the toolbar title
 * and the revisit date from the arguments, then hands loading to showDataViaWebView. When
 * forceRead is set, the approve button starts disabled and scroll listeners enable it once the
 * user reaches the end of the content. Save and share both pass the view model's base64 content to
 * IOUtil as a PDF file. Approving returns an OK result carrying KEY_APPROVED to the host activity
 * and finishes it.
 */
package al.com.bkt.mobile.ui.dashboard.profile.termsconditions

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.databinding.FragmentTermsConditionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.IOUtil
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import java.nio.charset.Charset
import kotlin.math.floor
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DocumentViewerFragment :
    NavigationFragment<DocumentViewerViewModel, FragmentTermsConditionsBinding>() {

    private val args: DocumentViewerFragmentArgs by navArgs()

    /**
     * A null title makes the button fall back to the localized approve string.
     */
    private val btnTitle by lazy { args.termsConditionsData.btnTitle }

    private val ioUtil: IOUtil by inject()

    /**
     * It is registered as a field initializer so that registration happens before the fragment is
     * created, which the activity result API requires. A grant continues straight into saveFile,
     * and a denial only shows a message.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                saveFile()
            } else {
                information(R.string.permission_needed_to_save)
            }
        }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_terms_conditions

    /**
     * Koin shares this view model with the host activity, so data, base64Data and fileFormat are
     * read from that shared instance.
     */
    override fun getViewModel(): Lazy<DocumentViewerViewModel> = sharedViewModel()

    override fun bindViewModel(model: DocumentViewerViewModel, dataBinding: FragmentTermsConditionsBinding) {
        // Only the scroll listeners set up during content loading can later enable a button that
        // starts disabled here.
        if (args.termsConditionsData.forceRead) {
            dataBinding.btnAgreementApprove.disable()
        } else {
            dataBinding.btnAgreementApprove.enable()
        }

        showDataViaWebView()

        // Button title
        dataBinding.btnAgreementApprove.localizedText(btnTitle ?: localizedText(R.string.approve))
        // Display actions
        dataBinding.imgDownload.isVisible(args.termsConditionsData.actionSave)
        dataBinding.imgShare.isVisible(args.termsConditionsData.actionShare)
        // Set title to actionbar
        args.termsConditionsData.title?.let {
            (requireActivity() as DocumentViewerActivity).setToolbarTitle(it)
        }
        // Show approve button based on agreement feature
        if (args.termsConditionsData.agreementNeeded) {
            dataBinding.btnAgreementApprove.visible()
            dataBinding.btnAgreementApprove.setOnClickListener { onApproveClicked() }
        } else {
            dataBinding.btnAgreementApprove.gone()
        }
        // Last revisited date
        if (args.termsConditionsData.lastRevisitDateVisible) {
            dataBinding.tvLastRevisitedDate.visible()
            dataBinding.tvLastRevisitedDate.setText(args.termsConditionsData.lastRevisitDateText)
        } else {
            dataBinding.tvLastRevisitedDate.gone()
        }
        // Download file event
        dataBinding.imgDownload.click {
            // There are three outcomes. If the permission is already held, the file is saved. If a
            // rationale is due, a bottom sheet explains the need and requests the permission on
            // confirm. Otherwise the permission is requested directly, and a denial lands in the
            // launcher callback's message.
            if (requireContext().hasWriteStoragePermission()) {
                saveFile()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                BottomSheetConfirmDialog.newInstance(
                    localizedText(R.string.account_detail_permission_needed_to_continue_title),
                    localizedText(R.string.account_detail_permission_needed_to_continue_description),
                    localizedText(R.string.confirm),
                    buttonClickListener = {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    },
                    closeClickListener = {},
                    animationAsset = Animation.MAINTENANCE.asset
                ).show(childFragmentManager, null)
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        // Share file
        dataBinding.imgShare.click {
            // Share labels the content as application/pdf without checking fileFormat, and passes
            // an empty string when base64Data is null.
            lifecycleScope.launch {
                ioUtil.shareDownloadedFile(
                    requireContext(),
                    FileInformation(
                        args.termsConditionsData.fileName,
                        "application/pdf",
                        model.base64Data ?: "",
                    )
                )
            }
        }

        // Each emission replaces the text set from the arguments with the localized template,
        // filling its "date" parameter.
        observeLastRevisitedDate(dataBinding, model)
    }

    private fun observeLastRevisitedDate(dataBinding: FragmentTermsConditionsBinding, vModel: DocumentViewerViewModel) {
        observe(vModel.lastRevisitedDateLiveData) {
            dataBinding.tvLastRevisitedDate.text = localizedText(
                R.string.terms_conditions_last_revisited_date,
                params = listOf("date" to it)
            )
        }
    }

    private fun saveFile() {
        lifecycleScope.launch {
            // Only PDF content is written. Any other format reports failure without calling
            // IOUtil.
            if (vModel().fileFormat == TermsConditionsFormat.PDF) {
                ioUtil.saveFile(
                    requireContext(),
                    FileInformation(
                        args.termsConditionsData.fileName,
                        "application/pdf",
                        vModel().base64Data ?: "",
                    ),
                    { information(R.string.file_save_success) },
                    { information(R.string.file_save_fail) },
                )
            } else {
                information(R.string.file_save_fail)
            }
        }
    }

    /**
     * Show data using WebView
     */
    private fun showDataViaWebView() {
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // A page that finishes with zero content height is reloaded, and every later
                // zero-height finish triggers another reload.
                if (view?.contentHeight == 0) {
                    view.reload()
                }
            }
        }

        // The source is chosen in order: the argument URL, then the view model's text data, then
        // its base64 data. If all three are null, nothing is loaded.
        if (args.termsConditionsData.url != null) {
            binding.webView.loadUrl(args.termsConditionsData.url!!)
            unlockApproveOnWebViewEnd()
        } else {
            // Text data is always loaded as text/html, using the charset from the arguments.
            if (vModel().data != null) {
                binding.webView.loadData(
                    vModel().data!!,
                    MIME_TYPE,
                    args.termsConditionsData.charset
                )
                unlockApproveOnWebViewEnd()
            } else if (vModel().base64Data != null) {
                when (vModel().fileFormat) {
                    TermsConditionsFormat.HTML -> {
                        binding.pdfView.gone()
                        binding.webView.visible()
                        // With decodeData, the base64 is decoded to bytes and turned into text
                        // with the argument charset, and the MIME type defaults to text/html.
                        // Otherwise the raw base64 string goes to loadData with the argument
                        // charset as its encoding, and WebView decodes it only when that encoding
                        // is "base64".
                        if (args.termsConditionsData.decodeData) {
                            val dataBytes = Base64.decode(vModel().base64Data, Base64.DEFAULT)
                            val charset = Charset.forName(args.termsConditionsData.charset)
                            val decodedData = String(dataBytes, charset)
                            binding.webView.loadData(
                                decodedData,
                                args.termsConditionsData.mimeType ?: MIME_TYPE,
                                args.termsConditionsData.charset
                            )
                        } else {
                            binding.webView.loadData(
                                vModel().base64Data!!,
                                args.termsConditionsData.mimeType,
                                args.termsConditionsData.charset
                            )
                        }
                        unlockApproveOnWebViewEnd()
                    }
                    TermsConditionsFormat.PDF -> {
                        binding.webView.gone()
                        binding.pdfView.visible()
                        // Decode base64 bytes
                        val imageBytes = Base64.decode(vModel().base64Data, Base64.DEFAULT)
                        // Render PDF
                        val pdf = binding.pdfView.fromBytes(imageBytes)
                        // The button unlocks when the document has at most one page or the scroll
                        // offset reaches 1F. For example, with 5 pages an offset of 0.6 keeps it
                        // disabled and 1.0 enables it. It only fires on a scroll event, so even a
                        // single-page PDF waits for one.
                        if (args.termsConditionsData.forceRead) {
                            pdf.onPageScroll { page, positionOffset ->
                                if (binding.pdfView.getPageCount() <= 1 || positionOffset == 1F)
                                    binding.btnAgreementApprove.enable()
                            }
                        }
                        // load is called last so that the forceRead scroll handler is already
                        // attached to the configurator.
                        pdf.load()
                    }
                    else -> run { }
                }
            }
        }
    }

    /**
     * This runs right after a WebView load and has no effect unless forceRead is set.
     */
    private fun unlockApproveOnWebViewEnd() {
        if (!args.termsConditionsData.forceRead) return
        // View.setOnScrollChangeListener exists only from API 23 (M), so older devices get the
        // button enabled at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.btnAgreementApprove.enable()
        } else {
            binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY + binding.webView.measuredHeight >= floor((binding.webView.contentHeight * binding.webView.scaleY).toDouble()).toInt()) {
                    binding.btnAgreementApprove.enable()
                }
            }
        }
    }

    private fun onApproveClicked() {
        val resultIntent = Intent()
        // The host activity receives this boolean extra through its own result, and finish closes
        // the whole viewer.
        resultIntent.putExtra("KEY_APPROVED", true)
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }

    companion object {
        /**
         * This is the default MIME type for text data and for decoded HTML when the arguments give
         * none.
         */
        const val MIME_TYPE = "text/html"
    }
}
