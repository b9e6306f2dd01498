/*
 * Shows the details of a QR transfer passed in through the launching intent and lets the user save
 * or share a PDF receipt of it. bindViewModel registers its observers first, then copies the
 * intent extras into QrTransferDetailViewModel, then installs the click handlers. The receipt flow
 * runs through ReceiptReportViewModel: a click calls requestReceiptReport, the resulting live data
 * opens a document viewer, and that viewer's result launcher saves or shares the receipt still
 * held in the same live data. Progress and errors from the receipt view model are copied into this
 * screen's own view model.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.databinding.ActivityIncomingDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrTransferDetailActivity : BaseActivity<QrTransferDetailViewModel, ActivityIncomingDetailsBinding>() {

    companion object {

        const val QR_TRANSFER_MODEL_KEY = "qr_transfer_model_key"

        const val QR_TRANSFER_TYPE_KEY = "qr_transfer_type_key"

        /**
         * Builds the intent that bindViewModel reads back under the same two keys: the model as a
         * Parcelable extra and the type as a Serializable extra.
         */
        fun callingIntent(context: Context, item: QrTransferModel, transferType: QrTransferType): Intent {
            val intent = Intent(context, QrTransferDetailActivity::class.java)
            intent.putExtra(QR_TRANSFER_MODEL_KEY, item)
            intent.putExtra(QR_TRANSFER_TYPE_KEY, transferType)

            return intent
        }
    }

    private val ioUtil: IOUtil by inject()

    private val receiptReportViewModel: ReceiptReportViewModel by viewModel()

    private val navigator: Navigator by inject()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.activity_incoming_details

    override fun getViewModel() = viewModel<QrTransferDetailViewModel>()

    override fun bindViewModel(model: QrTransferDetailViewModel, dataBinding: ActivityIncomingDetailsBinding) {
        dataBinding.vm = model

        // Refills the sender key-value list each time the transfer model changes; the order of the
        // pairs is the order shown.
        observe(model.qrTransferModelLiveData) { transferModel ->
            dataBinding.kvlFromInfo.setValues(
                listOf(
                    localizedText(R.string.account_number) to transferModel.senderIban,
                    localizedText(R.string.customer_number) to transferModel.senderCif,
                    localizedText(R.string.qr_date_time) to transferModel.date,
                    localizedText(R.string.status) to transferModel.status
                )
            )
        }

        // Saving does not happen here. The receipt is first shown in the document viewer with the
        // ISO-8859-1 charset name, and documentViewerLauncher saves it only if the viewer reports
        // approval.
        observe(receiptReportViewModel.saveReceiptLiveData) {
            navigator.navigateToDocumentViewer(
                this,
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
                    localizedText(R.string.save_invoice),
                    title = localizedText(R.string.transaction_report)
                ),
                documentViewerLauncher
            )
        }

        // Uses the same viewer setup as saving but with the share label and shareViewerLauncher,
        // so approval leads to sharing instead.
        observe(receiptReportViewModel.shareReceiptLiveData) {
            navigator.navigateToDocumentViewer(
                this,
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
                    localizedText(R.string.share_invoice),
                    title = localizedText(R.string.transaction_report)
                ),
                shareViewerLauncher
            )
        }

        // Copies receipt progress and errors into this screen's view model, so they arrive through
        // the same live data as the screen's own.
        observe(receiptReportViewModel.progressLiveData) { model.progressLiveData.value = it }
        observe(receiptReportViewModel.errorLiveData) { model.errorLiveData.value = it }

        // The typed getParcelableExtra exists only from API 33. Older versions use the untyped
        // call with a safe cast, so a missing or wrong-typed extra gives null and the model keeps
        // its previous value.
        val qrTransferModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(QR_TRANSFER_MODEL_KEY, QrTransferModel::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(QR_TRANSFER_MODEL_KEY) as? QrTransferModel
        }
        if (qrTransferModel != null) {
            model.qrTransferModel = qrTransferModel
        }

        // Uses the same version split for the Serializable transfer type. If the extra is absent,
        // transferType on the model is left unchanged.
        val transferType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(QR_TRANSFER_TYPE_KEY, QrTransferType::class.java)
        } else {
            intent.getSerializableExtra(QR_TRANSFER_TYPE_KEY) as? QrTransferType
        }
        if (transferType != null) {
            model.transferType = transferType
        }

        dataBinding.toolbar.setLeftButtonAction { goBack() }
        dataBinding.toolbar.setRightButtonAction { goBack() }

        // Writing a file needs WRITE_EXTERNAL_STORAGE only below Android 10. On Q or later, or
        // when the permission is already granted, the save report (showCase 1) is requested
        // immediately.
        dataBinding.ivDownload.click {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || hasWriteStoragePermission()) {
                requestReceiptReport(1)
                return@click
            }

            // When the system says a rationale should be shown, a confirm sheet asks first and
            // launches the permission request only on confirm. Closing the sheet does nothing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(R.string.insurance_permission_needed_to_continue_title),
                    message = localizedText(R.string.insurance_permission_needed_to_continue_description),
                    buttonText = localizedText(R.string.confirm),
                    buttonClickListener = { storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) },
                    closeClickListener = {},
                    animationAsset = Animation.MAINTENANCE.asset
                ).show(supportFragmentManager, null)
            } else {
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // Sharing skips the storage check and requests the report with showCase 2.
        dataBinding.ivShare.click { requestReceiptReport(2) }
    }

    /**
     * This is registered as a property initializer so that registration happens before the
     * activity starts, as the Activity Result API requires. A grant continues to the save report;
     * a denial only shows a message.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            requestReceiptReport(1)
        } else {
            information(R.string.permission_needed_to_save)
        }
    }

    private val documentViewerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A null result intent or a missing "KEY_APPROVED" extra leaves approved not true, so
            // nothing is saved.
            val approved = it.data?.getBooleanExtra("KEY_APPROVED", false)
            if (approved == true) {
                // Saves the receipt currently held in saveReceiptLiveData, which is the one the
                // viewer showed, as application/pdf, with a success or failure message. The
                // coroutine is tied to lifecycleScope and is cancelled if the activity is
                // destroyed.
                receiptReportViewModel.saveReceiptLiveData.value?.let { receipt ->
                    lifecycleScope.launch {
                        ioUtil.saveFile(
                            this@QrTransferDetailActivity,
                            FileInformation(receipt.name, "application/pdf", receipt.content),
                            {
                                information(R.string.file_save_success)
                            },
                            {
                                information(R.string.file_save_fail)
                            }
                        )
                    }
                }
            }
        }

    private val shareViewerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val approved = it.data?.getBooleanExtra("KEY_APPROVED", false)
            if (approved == true) {
                // On approval, shares the receipt last held in shareReceiptLiveData as a PDF.
                // Without approval, or if no receipt is held, nothing happens.
                receiptReportViewModel.shareReceiptLiveData.value?.let { receipt ->
                    lifecycleScope.launch {
                        ioUtil.shareDownloadedFile(
                            this@QrTransferDetailActivity,
                            FileInformation(receipt.name, "application/pdf", receipt.content)
                        )
                    }
                }
            }
        }

    // showCase 1 requests the report for saving, 2 for sharing
    private fun requestReceiptReport(showCase: Int) {
        // Does nothing while the transfer model live data has no value. Otherwise it sends the
        // transfer id and the showCase on to the receipt view model.
        vModel().qrTransferModelLiveData.value?.let {
            receiptReportViewModel.getReceiptReport(it.id, showCase)
        }
    }
}
