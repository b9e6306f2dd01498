/*
 * Shows the success screen after an instant payment transfer and lets the user close it, go to the
 * dashboard, or save or share the transfer receipt. For Save and Share, the receipt is downloaded
 * by the navigation argument's refNumber and stored in the view model. It is then shown in
 * NewDocumentViewerActivity, which is started through an activity-result launcher. When the viewer
 * returns with KEY_APPROVED set to true, the matching result handler reads the stored receipt back
 * from the view model and hands it to IOUtility as a PDF. If the download fails, progress is
 * hidden and a failure message is shown.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.success

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.data.receipt.OperationType
import al.com.bkt.mobile.data.receipt.ReceiptReportDownloader
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.uicomponents.R as uiComponentsR

import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The opt-in is needed because getKoinScope is marked as an internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class InstantPaymentTransferSuccessFragment : BaseNewSuccessFragment<InstantPaymentTransferSuccessViewModel, LayoutSuccessBinding>() {
     /**
      * refNumber from these arguments is the only key passed to the receipt downloader, for both
      * Save and Share.
      */
     private val navArgs: InstantPaymentTransferSuccessFragmentArgs by navArgs()

     /**
      * Held as a Lazy rather than a delegate, so the downloader is looked up in the Koin scope
      * only on the first Save or Share click, through value.
      */
     private val downloaderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
          getKoinScope().get<ReceiptReportDownloader>()
     }
     /**
      * Resolved on first use, which happens only after the viewer has approved a save or share.
      */
     private val ioUtility: IOUtility by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
          getKoinScope().get<IOUtility>()
     }

     // Saves the receipt once the document viewer reports that the user approved it
     private fun onSaveResult(result: ActivityResult) {
          // data is null when the viewer closes without a result intent, and a missing extra
          // defaults to false, so only an explicit approval reaches the save.
          if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
               // If no receipt was stored, the approval is ignored with no message.
               vModel().getReceipt()?.let {
                    lifecycleScope.launch {
                         // The content is always saved with the PDF MIME type. The success and
                         // failure callbacks only show a short message and ignore the Uri and the
                         // exception.
                         ioUtility.saveFile(requireContext(), FileInformation(it.fileName, "application/pdf", it.content), { uri: Uri ->
                              information(R.string.file_save_success)
                         }, { error: Exception ->
                              information(R.string.file_save_fail)
                         }, notificationMessageData = NotificationMessageData(loadingContentTitle = localizedText(R.string.notification_file_download_progress_title),
                              loadingContentText = localizedText(R.string.notification_file_download_progress_description),
                              successContentTitle = localizedText(R.string.notification_file_download_success_title),
                              successContentText = localizedText(R.string.notification_file_download_success_description),
                              failContentTitle = localizedText(R.string.notification_file_download_failed_title),
                              failContentText = localizedText(R.string.notification_file_download_failed_description),
                              smallIcon = uiComponentsR.drawable.ic_bkt_notification))
                    }
               }
          }
     }

     // Shares the receipt once the document viewer reports that the user approved it
     private fun onShareResult(result: ActivityResult) {
          // Uses the same approval check as onSaveResult, so backing out of the viewer shares
          // nothing.
          if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
               vModel().getReceipt()?.let {
                    lifecycleScope.launch {
                         // The file_save_fail text is passed as the message to use if sharing
                         // fails.
                         ioUtility.shareDownloadedFile(requireContext(), FileInformation(it.fileName, "application/pdf", it.content), localizedText(R.string.file_save_fail))
                    }
               }
          }
     }

     /**
      * Launchers must be registered while the fragment is being created, which is why they are
      * property initializers and not created inside the click handlers.
      */
     private val saveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
          onSaveResult(it)
     }

     private val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
          onShareResult(it)
     }

     /**
      * Resolves the view model through Koin's lazy viewModel delegate.
      */
     override fun getViewModel(): Lazy<InstantPaymentTransferSuccessViewModel> = viewModel()

     override fun bindViewModel(model: InstantPaymentTransferSuccessViewModel, dataBinding: LayoutSuccessBinding) {
          // The primary button only closes the hosting activity.
          setOnButtonClickListener(object : OnButtonClick {
               override fun onPrimaryButtonClicked() {
                    requireActivity().finish()
               }

               override fun onTertiaryButtonClicked() {
                    // The current activity is finished before the dashboard is started.
                    requireActivity().finish()
                    val intent = Intent().apply {
                         // The dashboard is addressed by a class-name string, so renaming that
                         // class breaks this navigation at run time and not at compile time.
                         setClassName(requireContext().packageName, "al.com.bkt.mobile.ui.dashboard.DashboardActivity")
                         putExtra("tab_index", 1)
                         // CLEAR_TOP removes any activities above an existing dashboard instance,
                         // so the user returns to it and does not open a second copy.
                         flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    navigate(intent)
               }
          })

          setActionButtonListener {
               // Only Save and Share are handled. Every other ActionButton falls through to the
               // empty branch.
               when (it) {
                    is ActionButton.Save -> {
                         // Runs in the fragment's lifecycle scope, so the download is cancelled
                         // if the fragment is destroyed before it finishes.
                         lifecycleScope.launch {
                              // Progress is shown before the download starts and hidden in both
                              // the success and the failure callback.
                              vModel().showProgress()
                              // Only the Save path posts a download notification. Share shows just
                              // the progress indicator.
                              model.sendDownloadNotification(NotificationMessageData(
                                   loadingContentTitle = localizedText(R.string.notification_file_download_progress_title),
                                   loadingContentText = localizedText(R.string.notification_file_download_progress_description),
                                   successContentTitle = localizedText(R.string.notification_file_download_success_title),
                                   successContentText = localizedText(R.string.notification_file_download_success_description),
                                   failContentTitle = localizedText(R.string.notification_file_download_failed_title),
                                   failContentText = localizedText(R.string.notification_file_download_failed_description),
                                   smallIcon = uiComponentsR.drawable.ic_bkt_notification
                              ))
                              // On success, the receipt is stored in the view model first, so that
                              // onSaveResult can read it back after the viewer returns.
                              downloaderLazy.value.onReportDownloadStarted(navArgs.refNumber, OperationType.SAVE, {
                                   model.setReceipt(it)
                                   vModel().hideProgress()
                                   // The viewer gets the stored receipt's content with ISO_8859_1
                                   // as the charset name. A null file name becomes an empty
                                   // string.
                                   val intent = NewDocumentViewerActivity.callingIntent(requireContext(),
                                        DocumentViewerData(null, null, true, false, "",
                                             model.getReceipt()?.content,
                                             Charsets.ISO_8859_1.name(),
                                             model.getReceipt()?.fileName.orEmpty(),
                                             false, false,
                                             localizedText(R.string.save_invoice),
                                             title = localizedText(R.string.transaction_report),
                                        ))
                                   // The viewer's result is routed to onSaveResult.
                                   saveLauncher.launch(intent)
                              }, {
                                   // On failure, the progress indicator is cleared and a
                                   // save-failed message is shown. The viewer is not opened.
                                   vModel().hideProgress()
                                   information(R.string.file_save_fail)
                              })
                         }
                    }

                    is ActionButton.Share -> {
                         lifecycleScope.launch {
                              vModel().showProgress()
                              // Identical to the Save flow except for OperationType.SHARE and the
                              // missing download notification.
                              downloaderLazy.value.onReportDownloadStarted(navArgs.refNumber, OperationType.SHARE, {
                                   model.setReceipt(it)
                                   vModel().hideProgress()
                                   val intent = NewDocumentViewerActivity.callingIntent(requireContext(),
                                        DocumentViewerData(null, null, true, false, "",
                                             model.getReceipt()?.content,
                                             Charsets.ISO_8859_1.name(),
                                             model.getReceipt()?.fileName.orEmpty(),
                                             false, false,
                                             localizedText(R.string.save_invoice),
                                             title = localizedText(R.string.transaction_report)))
                                   // The viewer's result is routed to onShareResult, which shares
                                   // instead of saving.
                                   shareLauncher.launch(intent)
                              }, {
                                   vModel().hideProgress()
                                   // A share download failure shows the same save-failed message
                                   // as Save.
                                   information(R.string.file_save_fail)
                              })
                         }
                    }

                    else -> {}
               }
          }
     }

}
