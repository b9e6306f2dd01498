/*
 * Shows a document described by the navigation arguments, taken from a URL, from inline text in
 * the view model, or from base64 data drawn in a PDF view or a web view. bindViewModel first sets
 * the approve button, title, icons and date label, then calls showDataViaWebView to pick the
 * source. When forceRead is set, the approve button starts disabled and only a scroll listener can
 * enable it, once the PDF offset or the web view reaches the end. Approving finishes the host
 * activity with RESULT_OK. Saving first goes through a write-storage permission request, then
 * hands base64 PDF data to IOUtility. The view model is shared with the host activity.
 */
package al.com.bkt.mobile.common.documentviewer.ui

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.databinding.FragmentNewDocumentViewerBinding
import al.com.bkt.mobile.common.documentviewer.model.DocumentFormat
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import java.nio.charset.Charset

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Fragment for showing documents in document viewer screen
 */
class NewDocumentViewerFragment : BaseFragment<DocumentViewerViewModel, FragmentNewDocumentViewerBinding>() {
    private val navArgs: NewDocumentViewerFragmentArgs by navArgs()

    private val ioUtility: IOUtility by inject()

    /**
     * Lazy, so the navigation arguments are read only on first use in bindViewModel, after the
     * fragment has its arguments.
     */
    private val buttonTitle by lazy {
        navArgs.documentData.btnTitle
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Each result is routed to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    /**
     * The result intent carries KEY_APPROVED set to true with RESULT_OK, and the host activity is
     * closed so the caller gets the approval at once.
     */
    private fun finishWithApproval(view: View) {
        val result = Intent().apply {
            putExtra("KEY_APPROVED", true)
        }
        requireActivity().apply {
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    /**
     * Receives the outcome of the WRITE_EXTERNAL_STORAGE request. A denial only shows an
     * informational message, and nothing is retried.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted)
            saveDocumentToFile()
        else
            information(R.string.permission_needed_to_save)
    }

    /**
     * Runs in lifecycleScope, so the save is cancelled if the fragment's lifecycle ends. Only PDF
     * content is written. Any other format shows the save-fail message, and a null base64Data is
     * passed on as an empty string. The notification texts cover the progress, success and failure
     * states of the download.
     */
    private fun saveDocumentToFile() {
        lifecycleScope.launch {
            if (vModel().fileFormat == DocumentFormat.PDF) {
                ioUtility.saveFile(
                    requireContext(),
                    FileInformation(
                        navArgs.documentData.fileName,
                        "application/pdf",
                        vModel().base64Data ?: ""
                    ),
                    successListener = {
                        information(R.string.file_save_success)
                    },
                    failListener = {
                        information(R.string.file_save_fail)
                    },
                    notificationMessageData = NotificationMessageData(
                        loadingContentTitle = localizedText(R.string.notification_file_download_progress_title),
                        loadingContentText = localizedText(R.string.notification_file_download_progress_description),
                        successContentTitle = localizedText(R.string.notification_file_download_success_title),
                        successContentText = localizedText(R.string.notification_file_download_success_description),
                        failContentTitle = localizedText(R.string.notification_file_download_failed_title),
                        failContentText = localizedText(R.string.notification_file_download_failed_description),
                        smallIcon = al.com.bkt.mobile.uicomponents.R.drawable.ic_bkt_notification
                    )
                )
            } else
                information(R.string.file_save_fail)
        }
    }

    /**
     * Sources are tried in a fixed order through the elvis chain: a non-null URL wins, then
     * view-model text data, then base64 file data. Each branch returns Unit, which is non-null, so
     * later branches run only when the earlier value is null.
     */
    private fun showDataViaWebView() {
        binding.webView.settings.javaScriptEnabled =
            true // Enables JS
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // A page that finishes with zero content height is treated as not rendered and is
                // reloaded. This check runs again after every finished load.
                if (view?.contentHeight ?: 0 == 0)
                    view?.reload()
            }
        }
        // Try to load the url if not null
        navArgs.documentData.url?.let { url ->
            binding.webView.loadUrl(url)
            unlockApproveOnWebViewEnd()
        } ?: vModel().data?.let {
            // Otherwise check if data is provided
            binding.webView.loadData(
                it,
                MIME_TYPE,
                navArgs.documentData.charset
            )
            unlockApproveOnWebViewEnd()
        } ?: vModel().base64Data?.let {
            // Otherwise check for File data
            when (vModel().fileFormat) {
                DocumentFormat.PDF -> {
                    binding.webView.gone()
                    binding.pdfView.visible()
                    // The base64 string is decoded to raw bytes for the PDF view. With forceRead,
                    // the page-scroll listener is attached before load() so no scroll events are
                    // missed.
                    val configurator = binding.pdfView.fromBytes(Base64.decode(it, Base64.DEFAULT))
                    if (navArgs.documentData.forceRead)
                        configurator.onPageScroll { page, offset ->
                            onPdfPageScrolled(binding, page, offset)
                        }
                    configurator.load()
                }
                DocumentFormat.HTML -> {
                    binding.pdfView.gone()
                    binding.webView.visible()
                    // With decodeData, the base64 payload is decoded to text using the given
                    // charset, and the MIME type falls back to text/html. Otherwise the string is
                    // passed to loadData unchanged, with whatever mimeType the arguments hold.
                    if (navArgs.documentData.decodeData) {
                        val html = String(
                            Base64.decode(it, Base64.DEFAULT),
                            Charset.forName(navArgs.documentData.charset)
                        )
                        binding.webView.loadData(
                            html,
                            navArgs.documentData.mimeType ?: MIME_TYPE,
                            navArgs.documentData.charset
                        )
                    } else {
                        binding.webView.loadData(
                            it,
                            navArgs.documentData.mimeType,
                            navArgs.documentData.charset
                        )
                    }

                    // Content is loading, the approve button waits until the end is reached
                    unlockApproveOnWebViewEnd()
                }
                else -> {}
            }
        }
    }

    private fun unlockApproveOnWebViewEnd() {
        // Without forceRead the button was already enabled in bindViewModel, so no listener is
        // needed.
        if (!navArgs.documentData.forceRead) return
        // View.setOnScrollChangeListener exists only from API 23, so older devices cannot track
        // reading and get the button enabled immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.btnAgreementApprove.enable()
        } else {
            binding.webView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onWebViewScrolled(binding, v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
    }

    /**
     * A document of one page or fewer enables the button on any scroll. Longer ones need an offset
     * of exactly 1f, which is the end position. For example, at an offset of 0.99 on a 5-page file
     * the button stays disabled.
     */
    private fun onPdfPageScrolled(binding: FragmentNewDocumentViewerBinding, page: Int, offset: Float) {
        // Enable approve button if user has read the entire document
        if (binding.pdfView.pageCount <= 1 || offset == 1f) binding.btnAgreementApprove.enable()
    }

    private fun onWebViewScrolled(
        binding: FragmentNewDocumentViewerBinding,
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Remaining distance equals the scaled content height minus the bottom of the visible
        // area. For example, contentHeight 2000, scaleY 1.0, scrollY 1500 and measuredHeight 500
        // give 2000 - 2000 = 0, so the button is enabled. scrollY 1400 would leave 100 and keep it
        // disabled.
        val atBottom =
            Math.floor((binding.webView.contentHeight * binding.webView.scaleY).toDouble()).toInt()
                .minus(scrollY + binding.webView.measuredHeight)
        if (atBottom <= 0) binding.btnAgreementApprove.enable()
    }

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.common.documentviewer.R.layout.fragment_new_document_viewer
    }

    override fun getViewModel(): Lazy<DocumentViewerViewModel> {
        return sharedViewModel<DocumentViewerViewModel>()
    }

    override fun onDestroy() {
        // Unregisters the launcher before the base teardown so no permission result is delivered
        // to this destroyed fragment.
        permissionLauncher.unregister()
        super.onDestroy()
    }

    override fun bindViewModel(model: DocumentViewerViewModel, dataBinding: FragmentNewDocumentViewerBinding) {
        // The enabled state is set before showDataViaWebView so the scroll listeners it installs
        // can later enable a disabled button.
        if (navArgs.documentData.forceRead)
            dataBinding.btnAgreementApprove.disable()
        else {
            dataBinding.btnAgreementApprove.enable()
        }

        showDataViaWebView()
        // When the arguments give no button title, the localized approve text is used.
        dataBinding.btnAgreementApprove.text = buttonTitle ?: localizedText(R.string.approve)
        dataBinding.imgDownload.isVisible(navArgs.documentData.actionSave)
        dataBinding.imgShare.isVisible(navArgs.documentData.actionShare)

        val docTitle = navArgs.documentData.title
        // The cast requires the host to be NewDocumentViewerActivity. Any other host throws
        // ClassCastException whenever a title is supplied.
        if (docTitle != null) {
            (requireActivity() as NewDocumentViewerActivity).setToolbarTitle(docTitle)
        }

        // Visibility is controlled separately from the enabled state, so a hidden button can still
        // be enabled by the scroll logic.
        if (navArgs.documentData.agreementNeeded) {
            dataBinding.btnAgreementApprove.visible()
            dataBinding.btnAgreementApprove.setOnClickListener {
                finishWithApproval(it)
            }
        } else dataBinding.btnAgreementApprove.gone()

        if (navArgs.documentData.lastRevisitDateVisible) {
            dataBinding.tvLastRevisitedDate.visible()
            dataBinding.tvLastRevisitedDate.text = navArgs.documentData.lastRevisitDateText
        } else {
            dataBinding.tvLastRevisitedDate.gone()
        }

        // Permission flow: if write permission is already held, the document is saved at once. If
        // a rationale should be shown, a bottom sheet asks first, its confirm launches the request
        // and closing does nothing. Otherwise the request is launched directly. All outcomes
        // arrive in onPermissionResult.
        dataBinding.imgDownload.click {
            val context = requireContext()
            if (context.hasWriteStoragePermission())
                saveDocumentToFile()
            // Request permission if not granted
            else if (shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE)) {
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(R.string.account_detail_permission_needed_to_continue_title),
                    message = localizedText(R.string.account_detail_permission_needed_to_continue_description),
                    buttonText = localizedText(R.string.confirm),
                    buttonClickListener = {
                        permissionLauncher.launch(permission.WRITE_EXTERNAL_STORAGE)
                    },
                    closeClickListener = {
                    },
                    animationAsset = Animation.MAINTENANCE.asset
                ).show(childFragmentManager, null)
            } else {
                permissionLauncher.launch(permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // Sharing always labels the payload as application/pdf, whatever the document's format is,
        // and reuses the save-fail text as its failure message.
        dataBinding.imgShare.click {
            lifecycleScope.launch {
                ioUtility.shareDownloadedFile(
                    context = requireContext(),
                    fileInformation = FileInformation(
                        navArgs.documentData.fileName,
                        "application/pdf",
                        model.base64Data ?: ""
                    ),
                    failMessage = localizedText(R.string.file_save_fail)
                )
            }
        }
    }

    companion object {
        /**
         * Default type for loadData when text data is shown or the arguments give no mimeType
         * during decoding.
         */
        const val MIME_TYPE = "text/html"
    }
}
