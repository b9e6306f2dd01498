/*
 * Shows the details of a single transaction taken from navigation arguments. It decides which
 * actions to offer (download, share, divide into installments, split bill) from whether a card
 * item is present, the flow mode and the user's scope rights. bindViewModel fills the views and
 * wires click handlers, hands the transaction to the view model, and then calls bindCardInfo and
 * bindObservers. Receipts are requested through ReceiptReportViewModel and then shown in a
 * document viewer; the PDF is saved or shared only after that viewer returns approval. Offers for
 * dividing a purchase either lead to a no-offers screen or start the installment flow, which
 * finishes the host activity on success.
 */
package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R as mobileR
import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentTransactionDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.R as uicomponentsR
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager

import android.Manifest
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionDetailFragment : BaseFragment<TransactionDetailViewModel, FragmentTransactionDetailBinding>() {

    override fun getViewModel(): Lazy<TransactionDetailViewModel> = viewModel()
    private val navigator: Navigator by inject()
    private val ioUtil: IOUtil by inject()
    private val scopeManager: ScopeManager by inject()
    private val tokenProvider by inject<TokenProvider>()
    private val drawableProvider: DrawableProvider by inject()
    /**
     * A second view model, separate from the screen's own one. The save and share launchers read
     * its latest LiveData values, so they act on whichever receipt most recently opened the
     * viewer.
     */
    private val receiptReportViewModel: ReceiptReportViewModel by viewModel()
    /**
     * Like all the launchers here, it is registered during construction, as AndroidX requires,
     * before the fragment starts. A granted permission goes straight to the same receipt request
     * the download button makes; a denial only shows a message.
     */
    private val writeStorageLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                requestReceipt(1)
            } else {
                information(R.string.permission_needed_to_save)
            }
        }
    private val saveReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled viewer or a missing result intent makes this null, and null compared
            // with true is false, so nothing is saved unless the viewer explicitly sets the flag.
            if (it.data?.getBooleanExtra(KEY_APPROVED, false) == true) {
                // If no receipt has been emitted yet the value is null and the approval is
                // ignored.
                receiptReportViewModel.saveReceiptLiveData.value?.let { receipt ->
                    lifecycleScope.launch {
                        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled if
                        // the fragment is destroyed mid-save. The MIME type is fixed to PDF
                        // whatever the receipt name says.
                        ioUtil.saveFile(
                            requireContext(),
                            FileInformation(receipt.name, "application/pdf", receipt.content),
                            { information(R.string.file_save_success) },
                            { information(R.string.file_save_fail) },
                        )
                    }
                }
            }
        }
    private val shareReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Same approval rule as saving: only an explicit true in the result shares the file.
            if (it.data?.getBooleanExtra(KEY_APPROVED, false) == true) {
                receiptReportViewModel.shareReceiptLiveData.value?.let { receipt ->
                    lifecycleScope.launch {
                        ioUtil.shareDownloadedFile(
                            requireContext(),
                            FileInformation(receipt.name, "application/pdf", receipt.content),
                        )
                    }
                }
            }
        }
    private val divideInstallmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A successful installment flow closes the whole host activity, not just this
            // fragment.
            if (it.resultCode == Activity.RESULT_OK) {
                requireActivity().finish()
            }
        }
    private val messagesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A missing extra defaults to 0 and a null intent skips the block, so in both
                // cases the label keeps its previous text. For example, a returned count of 3
                // rebuilds the label with messagesCount = "3".
                it.data?.getIntExtra("messageCount", 0)?.let { messageCount ->
                    if (messageCount > 0) {
                        val messageCountString =
                            localizedText(
                                R.string.transfer_messages_count,
                                params = listOf("messagesCount" to messageCount.toString())
                            )
                        binding.transferMessagesLayout.tvMessageNumber.text =
                            messageCountString
                    }
                }
            }
        }

    /**
     * Every binding step below reads from this transactionDetail, and the observers read it too,
     * rather than the values the view model emits.
     */
    private val args: TransactionDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int = mobileR.layout.fragment_transaction_detail


    override fun bindViewModel(
        viewModel: TransactionDetailViewModel,
        dataBinding: FragmentTransactionDetailBinding
    ) {
        // A card item marks a card transaction. Download, share and split are hidden, and divide
        // needs both the installment scope right and a non-empty reference number. Without a card,
        // divide is hidden and the view model decides split from the action string, using an empty
        // string when the action is null.
        args.transactionDetail.cardItem?.let {
            dataBinding.tvMerchantTitle.text =
                if (args.transactionDetail.transaction.transactionOtherPartyName.isNullOrEmpty())
                    localizedText(R.string.transaction_type)
                else localizedText(R.string.to_merchant)

            dataBinding.ivDownload.gone()
            dataBinding.ivShare.gone()
            dataBinding.btnDivide.isVisible =
                scopeManager.hasRight(Scope.DIVIDE_PURCHASE_IN_INSTALLMENTS)
                        && args.transactionDetail.transaction.referenceNumber?.isNotEmpty().isTrue()
            dataBinding.btnSplit.gone()
        } ?: run {
            dataBinding.btnDivide.gone()
            dataBinding.tvMerchantTitle.text = localizedText(R.string.title_transaction_description)
            dataBinding.btnSplit.isVisible =
                viewModel.isSplitBillAvailable(args.transactionDetail.transaction.action.orEmpty())
        }


        // The checks run in order. API 29 and higher skips the permission check entirely. Older
        // devices request the receipt at once if the permission is already held, otherwise show a
        // rationale sheet whose confirm button asks for it, or else ask directly.
        dataBinding.ivDownload.click {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    requestReceipt(1)
                }

                requireContext().hasWriteStoragePermission() -> {
                    requestReceipt(1)
                }

                shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                    BottomSheetConfirmDialog.newInstance(
                        localizedText(R.string.insurance_permission_needed_to_continue_title),
                        localizedText(R.string.insurance_permission_needed_to_continue_description),
                        localizedText(R.string.confirm),
                        buttonClickListener = {
                            writeStorageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        },
                        closeClickListener = {},
                        animationAsset = Animation.MAINTENANCE.asset,
                    ).show(childFragmentManager, null)
                }

                else -> {
                    writeStorageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }

        // Sharing needs no storage permission, so it goes straight to a share-type receipt
        // request.
        dataBinding.ivShare.click {
            requestReceipt(2)
        }

        dataBinding.btnDivide.click {
            // The answer arrives through offersLiveData, which bindObservers handles. A null
            // reference number is sent as an empty string.
            viewModel.getOffers(args.transactionDetail.transaction.referenceNumber.orEmpty())
        }

        dataBinding.btnSplit.click {
            navigator.navigateToSplitBill(
                requireContext(),
                args.transactionDetail.transaction,
                args.transactionDetail.accountItem
            )
        }

        // The transactionDetailLiveData observer registered later in bindObservers is what reacts
        // to this, by binding args and loading the merchant icon.
        viewModel.setTransactionDetail(
            args.transactionDetail.transaction,
            args.transactionDetail.transactionFromInfo
        )

        // Converts the date from the default date-only format to day-month-year. A null date sets
        // the text to null.
        dataBinding.tvTransferDate.text = args.transactionDetail.transaction.date?.formatStringDate(
            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
            DateFormats.DAY_MONTH_YEAR_FORMAT.format,
        )
        args.transactionDetail.transaction.conversation?.let { conversation ->
            dataBinding.transferMessagesLayout.root.visible()
            val messageCount = conversation.messageCount
            // A count of zero shows the bare digit "0". Any other count uses the localized
            // template; for example, 5 becomes transfer_messages_count with messagesCount = "5".
            val messageCountString = when (messageCount) {
                0 -> messageCount.toString()
                else -> localizedText(
                    R.string.transfer_messages_count,
                    params = listOf("messagesCount" to messageCount.toString())
                )
            }
            dataBinding.transferMessagesLayout.tvMessageNumber.text = messageCountString
            // Opening the conversation goes through messagesLauncher, so the count returned when
            // that screen closes can update this label.
            dataBinding.transferMessagesLayout.clTransferMessages.click {
                navigator.navigateToMessagesActivity(
                    messagesLauncher,
                    requireContext(),
                    conversation.oid.orEmpty()
                )
            }
        } ?: run { dataBinding.transferMessagesLayout.root.gone() }

        // This runs after the card/no-card branch above. For debit cards it hides download and
        // share a second time, while credit cards keep the visibility set earlier.
        when (args.transactionDetail.flowMode) {
            TransactionDetailFlowMode.CREDIT_CARD -> {
                dataBinding.tvFromTitle.text = localizedText(R.string.from_card)
            }

            TransactionDetailFlowMode.DEBIT_CARD -> {
                dataBinding.tvFromTitle.text = localizedText(R.string.from_card)
                dataBinding.ivDownload.gone()
                dataBinding.ivShare.gone()
            }

            else -> {
                dataBinding.tvFromTitle.text =
                    viewModel.getFromTitle(args.transactionDetail.transaction)
                val accountItem = args.transactionDetail.accountItem
                // An icon of 0 means there is no drawable resource, so the image is loaded from
                // the account image path, or an empty string when that is null. A null accountItem
                // falls through to the else branch and gets the generic account drawable.
                if (accountItem != null && accountItem.icon == 0) {
                    dataBinding.ivCardIcon.loadImage(
                        accountItem.accountImagePath ?: ""
                    )
                } else {
                    dataBinding.ivCardIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            accountItem?.icon
                                ?: mobileR.drawable.ic_account_generic_32dp
                        )
                    )
                }

                // Only accounts flagged with addBackground get the white circle and cherry tint.
                // Others keep the view's existing background and tint.
                if (args.transactionDetail.accountItem?.addBackground == true) {
                    dataBinding.ivCardIcon.setBackgroundResource(uicomponentsR.drawable.bg_circle_white)
                    dataBinding.ivCardIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            uicomponentsR.color.cherry
                        )
                    )
                }
            }
        }

        // Runs after the flow-mode branch, so its loadImage on ivCardIcon is applied after any
        // icon set above on the same view.
        bindCardInfo()
        bindObservers(viewModel, dataBinding)
    }

    private fun bindCardInfo() = with(binding) {
        val cardInfo = args.transactionDetail.transactionFromInfo

        ivCardIcon.loadImage(cardInfo.fromImagePath)
        tvCardName.text = cardInfo.fromTitle
        tvCardInfo.text = cardInfo.fromDescription
    }

    private fun bindObservers(
        viewModel: TransactionDetailViewModel,
        dataBinding: FragmentTransactionDetailBinding
    ) {

        // The emitted value is ignored, and each emission rebinds from args. An empty or null
        // userImage falls back to mediumIconPath without a token. Otherwise the user image is
        // loaded with the current access token. Both cases use the default drawable for the
        // transaction action.
        observe(viewModel.transactionDetailLiveData) {
            dataBinding.transactionDetail = args.transactionDetail
            val transaction = args.transactionDetail.transaction
            val drawableDefaultResId = drawableProvider.getDefaultAccountProfileIcon(transaction.action)
            if (transaction.userImage.isNullOrEmpty()) {
                dataBinding.ivMerchantIcon.setAccountImage(
                    transaction.mediumIconPath ?: "",
                    drawableDefaultResId
                )
            } else {
                dataBinding.ivMerchantIcon.setAccountImage(
                    transaction.userImage,
                    drawableDefaultResId,
                    tokenProvider.getAccessToken()
                )
            }

        }

        // An empty offer list opens the no-offers screen. A non-empty one starts the installment
        // flow only when a card item exists, so a non-card transaction with offers does nothing.
        observe(viewModel.offersLiveData) { offersResponse ->
            if (offersResponse.offers.isEmpty()) {
                findNavController().navigate(
                    TransactionDetailFragmentDirections.actionTransactionDetailFragmentToNoOffersFragment(
                        SuccessArgs(
                            localizedText(R.string.title_no_offers),
                            localizedText(R.string.text_info_no_offers),
                            Animation.SUCCESS_BILL,
                            localizedText(R.string.return_my_finance)
                        )
                    )
                )
            } else {
                // A null selectedCardPosition is passed as 0 via orZero. divideInstallmentLauncher
                // receives the result, and RESULT_OK finishes the activity.
                args.transactionDetail.cardItem?.let { card ->
                    navigator.launchDivideInstallment(
                        requireContext(),
                        offersResponse,
                        TransactionDetail(
                            args.transactionDetail.transaction.referenceNumber.orEmpty(),
                            args.transactionDetail.transaction.amount?.value,
                            args.transactionDetail.transaction.amount?.currency,
                            args.transactionDetail.transaction.action,
                            args.transactionDetail.transaction.name,
                            args.transactionDetail.transaction.description,
                            args.transactionDetail.transaction.mediumIconPath,
                            args.transactionDetail.cardItem?.mapToTransactionFromInfo(),
                            args.transactionDetail.transaction.date,
                            args.transactionDetail.transaction.referenceNumber
                        ),
                        card,
                        args.transactionDetail.selectedCardPosition.orZero(),
                        divideInstallmentLauncher
                    )
                }
            }
        }

        // Forwards the receipt loading state and errors into the screen's own view model, so
        // receipt requests report progress and errors through the same LiveData as the screen's
        // own calls.
        observe(receiptReportViewModel.progressLiveData) {
            viewModel.progressLiveData.value = it
        }
        observe(receiptReportViewModel.errorLiveData) {
            viewModel.errorLiveData.value = it
        }

        // Each save-type receipt opens the viewer with its content, the ISO-8859-1 charset name
        // and a save label. saveReceiptLauncher then performs the actual save, but only if the
        // viewer approves.
        observe(receiptReportViewModel.saveReceiptLiveData) {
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
                    localizedText(R.string.save_invoice),
                    title = localizedText(R.string.transaction_report),
                ),
                saveReceiptLauncher
            )
        }
        // Mirrors the save path with a share label, routing the viewer result to
        // shareReceiptLauncher.
        observe(receiptReportViewModel.shareReceiptLiveData) {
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
                    localizedText(R.string.share_invoice),
                    title = localizedText(R.string.transaction_report),
                ),
                shareReceiptLauncher
            )
        }

    }

    /**
     * Callers pass 1 for download (both the button and the permission grant) and 2 for share. A
     * null transaction id is sent as an empty string.
     */
    private fun requestReceipt(type: Int) {
        args.transactionDetail.transaction.let { transaction ->
            receiptReportViewModel.getReceiptReport(
                transaction.id.orEmpty(),
                type,
                transaction.module,
                transaction.codeType
            )
        }
    }

    private companion object {
        /**
         * Result-extra key read by both the save and share launchers to decide whether the viewer
         * approved the action.
         */
        const val KEY_APPROVED = "KEY_APPROVED"
    }

}
