/*
 * Shows the details of an e-Albania payment order received through navigation arguments and lets
 * the user save or share its receipt as a PDF. bindViewModel gives the order to the view model,
 * fills the order info and liabilities views, wires the download and share buttons, and starts
 * observing ReceiptReportViewModel. Each button asks that view model for the report, and the
 * LiveData that answers opens the document viewer. The viewer's result launcher saves or shares
 * the file only when an approval extra comes back. Progress and errors from the receipt view model
 * are copied into this fragment's own view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.ReceiptReportType
import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentHistoryDetailBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.ItemExpandableEalbaniaOrderLiabilityBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator

import android.Manifest

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.launch

class EAlbaniaPaymentHistoryDetailFragment :
    BaseFragment<EAlbaniaPaymentHistoryDetailViewModel, FragmentEalbaniaPaymentHistoryDetailBinding>() {

    /**
     * Navigation arguments carrying the order to display; they are read once in bindViewModel.
     */
    private val args: EAlbaniaPaymentHistoryDetailFragmentArgs by navArgs()
    /**
     * Injected with Koin's inject() rather than obtained through viewModel() like the screen
     * model, and the receipt flow goes through it.
     */
    private val receiptReportViewModel: ReceiptReportViewModel by inject()
    private val navigator: Navigator by inject()
    private val ioUtil: IOUtil by inject()

    override fun getLayoutId(): Int = R.layout.fragment_ealbania_payment_history_detail

    override fun getViewModel(): Lazy<EAlbaniaPaymentHistoryDetailViewModel> = viewModel()

    // Action type 1 requests the receipt for saving, 2 for sharing.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Runs once the user grants storage permission, and makes the same request as the
                // download button's permission-held path, using action type 1.
                receiptReportViewModel.getReceiptReport(
                    vModel().order.transactionNumber,
                    1,
                    reportType = ReceiptReportType.EAlbania
                )
            } else {
                // Shows a message on denial, and no report is requested.
                information(LocalizationR.string.permission_needed_to_save)
            }
        }

    override fun bindViewModel(
        model: EAlbaniaPaymentHistoryDetailViewModel,
        dataBinding: FragmentEalbaniaPaymentHistoryDetailBinding
    ) {
        // Must run before setupOrderInfo and setupButtons, which both read vModel.order.
        model.setData(args.order)
        // Lets the layout's bindings observe LiveData while the view is alive.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        setupOrderInfo()
        setupButtons()
        observeReceiptReport()
    }

    private fun observeReceiptReport() {
        // A save report opens the document viewer with the base64 content decoded as ISO-8859-1
        // under the save-invoice title, and saveLauncher receives the viewer's result.
        observe(receiptReportViewModel.saveReceiptLiveData) {
            navigator.navigateToDocumentViewer(
                requireContext(),
                TermsConditionsData(
                    null,
                    null,
                    agreementNeeded = true,
                    false,
                    "",
                    base64data = it.content,
                    charset = Charsets.ISO_8859_1.name(),
                    fileName = it.name,
                    false,
                    false,
                    title = localizedText(LocalizationR.string.save_invoice)
                ),
                saveLauncher
            )
        }
        // Same viewer call for sharing, with the share-invoice title; shareLauncher receives the
        // result.
        observe(receiptReportViewModel.shareReceiptLiveData) {
            navigator.navigateToDocumentViewer(
                requireContext(),
                TermsConditionsData(
                    null,
                    null,
                    agreementNeeded = true,
                    false,
                    "",
                    base64data = it.content,
                    charset = Charsets.ISO_8859_1.name(),
                    fileName = it.name,
                    false,
                    false,
                    title = localizedText(LocalizationR.string.share_invoice)
                ),
                shareLauncher
            )
        }
        // Forwards the progress state so the screen's own bindings show loading for the receipt
        // request.
        observe(receiptReportViewModel.progressLiveData) {
            vModel().progressLiveData.value = it
        }
        // Forwards errors to the screen model so they are handled like this screen's own errors.
        observe(receiptReportViewModel.errorLiveData) {
            vModel().errorLiveData.value = it
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is built,
     * before it starts.
     */
    private val saveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val isShareApproved = activityResult.data?.getBooleanExtra("KEY_APPROVED", false) == true
            // A missing result intent or a missing KEY_APPROVED extra counts as not approved. The
            // report is read back from the LiveData, so if it is null nothing happens.
            if (isShareApproved) receiptReportViewModel.saveReceiptLiveData.value?.let { report ->
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so the save is cancelled if the fragment is
                    // destroyed, and the listeners report success or failure to the user.
                    ioUtil.saveFile(
                        context = requireContext(),
                        fileInformation = FileInformation(
                            fileName = report.name,
                            contentType = "application/pdf",
                            base64Data = report.content
                        ),
                        successListener = {
                            information(LocalizationR.string.file_save_success)
                        },
                        failListener = {
                            information(LocalizationR.string.file_save_fail)
                        }
                    )
                }
            }
        }

    /**
     * Works like saveLauncher, but reads the share LiveData and hands the file to sharing instead
     * of saving it.
     */
    private val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val isShareApproved = activityResult.data?.getBooleanExtra("KEY_APPROVED", false) == true
            if (isShareApproved) receiptReportViewModel.shareReceiptLiveData.value?.let { report ->
                lifecycleScope.launch {
                    // No result listeners are passed, so this code gives the user no feedback on
                    // success or failure.
                    ioUtil.shareDownloadedFile(
                        context = requireContext(),
                        fileInformation = FileInformation(
                            fileName = report.name,
                            contentType = "application/pdf",
                            base64Data = report.content
                        )
                    )
                }
            }
        }

    private fun setupButtons() {
        val vModel = vModel();
        binding.ivDownload.click {
            // If write permission is already held, the report is requested straight away with
            // action type 1.
            if (requireContext().hasWriteStoragePermission()) receiptReportViewModel.getReceiptReport(
                referenceNumber = vModel.order.transactionNumber,
                actionType = 1,
                reportType = ReceiptReportType.EAlbania
            ) else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // When Android says a rationale should be shown, only an explanation appears and
                // the permission dialog is not opened.
                information(LocalizationR.string.permission_needed_to_save)
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        binding.ivShare.click {
            // Sharing skips the storage permission check and requests the report with action type
            // 2.
            receiptReportViewModel.getReceiptReport(
                referenceNumber = vModel.order.transactionNumber,
                actionType = 2,
                reportType = ReceiptReportType.EAlbania
            )
        }
    }

    private fun setupOrderInfo() {
        val vModel = vModel()

        binding.infoViewOrder.apply {
            // The icon is set only if the drawable resolves, so a null result leaves the view
            // unchanged.
            AppCompatResources.getDrawable(context, R.drawable.ic_ealbania)
                ?.let { setImageDrawable(it) }
            setInfo(vModel.order.infoList)
        }
        // The header text fills the count placeholder with the number of liabilities; for example,
        // three liabilities give "3". The pair's second value is empty.
        binding.expandableLiabilities.setData(
            Pair(
                localizedText(
                    LocalizationR.string.liabilities_with_count,
                    replacementList = listOf("count" to vModel.order.liabilities.size.toString())
                ), ""
            ),
            vModel.order.liabilitiesInfoList,
            { pair, parent ->
                val item = ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false)
                item.apply {
                    // Each pair's first and second values go into the key and value text views of
                    // the row.
                    txtKey.text = pair.first
                    txtValue.text = pair.second
                }
                // Inflated with attachToParent false, so the returned root is not yet added to
                // parent.
                item.root

            },
            { data, group ->
                val item = ItemExpandableEalbaniaOrderLiabilityBinding.inflate(layoutInflater, group, false)
                // Fills the inflated liability view's key-value list with the data passed in.
                item.kvList.setValues(data)
                item.root
            })
    }
}
