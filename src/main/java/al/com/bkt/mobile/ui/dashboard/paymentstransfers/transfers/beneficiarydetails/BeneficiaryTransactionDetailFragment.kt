/*
 * Shows one beneficiary transfer taken from the navigation arguments and lets the user save or
 * share its receipt as a PDF and open the transfer's message conversation. A download or share tap
 * asks ReceiptReportViewModel for a report. The matching save or share LiveData then opens a
 * document viewer through its own launcher. When the viewer returns approved, the handler reads
 * that LiveData's current value and writes or shares the file through IOUtil. Below Android Q,
 * saving first needs write-storage permission, and a granted result repeats the save request;
 * progress and errors from the receipt view model are passed on to this screen's own view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.databinding.FragmentBeneficiaryTransactionDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator

import android.Manifest
import android.app.Activity
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeneficiaryTransactionDetailFragment :
    BaseFragment<BeneficiaryDetailsViewModel, FragmentBeneficiaryTransactionDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_beneficiary_transaction_detail

    override fun getViewModel(): Lazy<BeneficiaryDetailsViewModel> = viewModel<BeneficiaryDetailsViewModel>()
    private val receiptReportViewModel: ReceiptReportViewModel by viewModel()
    private val navArgs: BeneficiaryTransactionDetailFragmentArgs by navArgs()
    private val navigator by inject<Navigator>()
    private val ioUtil by inject<IOUtil>()
    /**
     * All four launchers are created as field initializers so they are registered before the
     * fragment reaches STARTED, which the Activity Result API requires; registering later in a
     * click handler would throw.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted -> onStoragePermissionResult(isGranted) }
    private val saveDocumentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleSaveResult(result) }
    private val shareDocumentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleShareResult(result) }
    private val messagesLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onMessagesResult(it) }

    override fun bindViewModel(
        model: BeneficiaryDetailsViewModel,
        dataBinding: FragmentBeneficiaryTransactionDetailBinding
    ) {
        dataBinding.transferItem = navArgs.transferItem

        dataBinding.ivDownload.click {
            val apiVersion = Build.VERSION.SDK_INT
            // From Q onward the save goes ahead without WRITE_EXTERNAL_STORAGE; only older
            // versions run the permission checks below.
            if (apiVersion >= Build.VERSION_CODES.Q) {
                requestReceiptReport(1)
            } else {
                when {
                    requireContext().hasWriteStoragePermission() -> {
                        requestReceiptReport(1)
                    }

                    // This branch is taken when the user denied the permission before without
                    // choosing not to be asked again. The sheet explains why, its confirm button
                    // starts the system request, and closing it does nothing.
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                        BottomSheetConfirmDialog.newInstance(
                            title = localizedText(al.com.bkt.localization.R.string.insurance_permission_needed_to_continue_title),
                            message = localizedText(al.com.bkt.localization.R.string.insurance_permission_needed_to_continue_description),
                            buttonText = localizedText(al.com.bkt.localization.R.string.confirm),
                            buttonClickListener = { requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) },
                            closeClickListener = {}
                        ).show(childFragmentManager, null)
                    }

                    else -> {
                        // Covers a first request and a permanent denial; in the latter case the
                        // system returns false at once and onStoragePermissionResult shows the
                        // explanatory message.
                        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
        }

        val conversation = navArgs.transferItem.conversation
        if (conversation != null) {
            dataBinding.transferMessagesLayout.root.visible()
            val messagesCount = conversation.messageCount
            // A count of 0 is shown as the bare number "0", while any other count fills the
            // localized template, e.g. 3 becomes the transfer_messages_count text with
            // messagesCount = "3".
            val countText = when {
                messagesCount == 0 -> messagesCount.toString()

                else -> localizedText(
                    resId = al.com.bkt.localization.R.string.transfer_messages_count,
                    params = listOf("messagesCount" to messagesCount.toString())
                )
            }
            dataBinding.transferMessagesLayout.tvMessageNumber.text = countText
            dataBinding.transferMessagesLayout.clTransferMessages.click {
                // A conversation without an oid still opens the messages screen, with an empty
                // string; the returned count is applied in onMessagesResult.
                navigator.navigateToMessagesActivity(
                    messagesLauncher,
                    requireContext(),
                    conversation.oid ?: ""
                )
            }
        } else {
            dataBinding.transferMessagesLayout.root.gone()
        }

        dataBinding.ivShare.click {
            // Sharing needs no storage permission on any version, so it requests the report
            // directly.
            requestReceiptReport(2)
        }
        // Reformats the transfer date from the default date-only pattern to day-month-year for
        // display.
        dataBinding.tvTransferDate.text = formatStringDate(
            navArgs.transferItem.date,
            inputDateFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
            outputDateFormat = DateFormats.DAY_MONTH_YEAR_FORMAT.format
        )

        observeViewModel(model)
    }

    private fun handleSaveResult(result: ActivityResult) {
        // A missing result intent or a missing KEY_APPROVED extra counts as not approved, so
        // nothing is saved.
        val isApproved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        if (isApproved) {
            // The PDF is not returned by the viewer; it is read back from the LiveData that opened
            // it, and if that value is null nothing is saved. The coroutine runs in
            // lifecycleScope, so it is cancelled if the fragment is destroyed first.
            receiptReportViewModel.saveReceiptLiveData.value?.let { receiptReportModel ->
                lifecycleScope.launch {
                    ioUtil.saveFile(
                        requireContext(),
                        FileInformation(
                            receiptReportModel.name,
                            "application/pdf",
                            receiptReportModel.content
                        ),
                        {
                            // Success and failure both show a short information message; no retry
                            // is attempted.
                            information(al.com.bkt.localization.R.string.file_save_success)
                        },
                        {
                            information(al.com.bkt.localization.R.string.file_save_fail)
                        }
                    )
                }
            }
        }
    }

    private fun handleShareResult(result: ActivityResult) {
        val isApproved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        if (isApproved) {
            // Mirrors handleSaveResult but hands the file to the share flow, which reports no
            // success or failure to the user here.
            receiptReportViewModel.shareReceiptLiveData.value?.let { receiptReportModel ->
                lifecycleScope.launch {
                    ioUtil.shareDownloadedFile(
                        requireContext(),
                        FileInformation(
                            receiptReportModel.name,
                            "application/pdf",
                            receiptReportModel.content
                        )
                    )
                }
            }
        }
    }

    // exportType 1 requests the report for saving, 2 for sharing
    private fun requestReceiptReport(exportType: Int) {
        // The result arrives asynchronously in saveReceiptLiveData or shareReceiptLiveData,
        // depending on exportType, and is handled by the observers in observeViewModel.
        receiptReportViewModel.getReceiptReport(
            navArgs.transferItem.idUserReference,
            exportType
        )
    }

    private fun observeViewModel(viewModel: BeneficiaryDetailsViewModel) {
        // Each saved report opens the document viewer with the save label; its result comes back
        // to handleSaveResult through saveDocumentLauncher.
        observe(this, receiptReportViewModel.saveReceiptLiveData) {
            navigator.navigateToDocumentViewer(
                requireContext(),
                TermsConditionsData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    it.content,
                    Charsets.ISO_8859_1.name(),
                    it.name,
                    false,
                    false,
                    localizedText(al.com.bkt.localization.R.string.save_invoice),
                    title = localizedText(al.com.bkt.localization.R.string.transaction_report)
                ),
                saveDocumentLauncher
            )
        }

        // Same viewer set-up as for saving, but with the share label and shareDocumentLauncher, so
        // approval is routed to handleShareResult.
        observe(this, receiptReportViewModel.shareReceiptLiveData) {
            navigator.navigateToDocumentViewer(
                requireContext(),
                TermsConditionsData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    it.content,
                    Charsets.ISO_8859_1.name(),
                    it.name,
                    false,
                    false,
                    localizedText(al.com.bkt.localization.R.string.share_invoice),
                    title = localizedText(al.com.bkt.localization.R.string.transaction_report)
                ),
                shareDocumentLauncher
            )
        }

        // Progress and errors from the receipt request are copied into this screen's view model so
        // they surface through it rather than through ReceiptReportViewModel.
        observe(this, receiptReportViewModel.progressLiveData) {
            viewModel.progressLiveData.value = it
        }

        observe(this, receiptReportViewModel.errorLiveData) {
            viewModel.errorLiveData.value = it
        }
    }

    /**
     * Only the save path asks for storage permission, so a grant repeats the save request with
     * export type 1.
     */
    private fun onStoragePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            requestReceiptReport(1)
        } else {
            information(al.com.bkt.localization.R.string.permission_needed_to_save)
        }
    }

    private fun onMessagesResult(activityResult: ActivityResult) {
        // The label changes only on RESULT_OK with an intent carrying a positive messageCount; a
        // zero or missing count leaves the earlier text as it was.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let { intent ->
                val messages = intent.getIntExtra("messageCount", 0)
                if (messages > 0) {
                    val countText = localizedText(
                        resId = al.com.bkt.localization.R.string.transfer_messages_count,
                        params = listOf("messagesCount" to messages.toString())
                    )
                    // Uses the fragment's binding property because the dataBinding parameter of
                    // bindViewModel is not in scope in this callback.
                    binding.transferMessagesLayout.tvMessageNumber.text =
                        countText
                }
            }
        }
    }
}
