/*
 * Lets the user pick a start and end date for an account statement, then either have it emailed or
 * preview and save it as a PDF. Date picker observers turn each selection into
 * `TRANSACTION_FILTER_FORMAT` strings kept in `startDate` and `endDate`, and re-run `validate` on
 * every change. The Next button goes through the write-storage permission flow before requesting
 * the report. Each emitted report opens the document viewer through `statementLauncher`, and an
 * approved viewer result saves that same report through `IOUtil`. Both buttons and the permission
 * callback read whatever `startDate` and `endDate` hold at that moment, which is empty strings
 * until a date is picked.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.databinding.FragmentAccountStatementSelectDateBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.extensions.setTimeToEndOfDay

import android.Manifest

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlin.Lazy
import kotlin.text.Charsets

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the text field listener only so that typing re-runs validation with the stored dates.
 */
class AccountStatementDateFragment : BaseFragment<TransactionsViewModel, FragmentAccountStatementSelectDateBinding>(),
    AppTextField.AppTextFieldListener {

    private val args: AccountStatementDateFragmentArgs by navArgs()

    private val ioUtil: IOUtil by inject()
    private val navigator: Navigator by inject()

    /**
     * Registered in a property initializer, so it exists before the fragment starts, as
     * activity-result registration requires. Viewer results go to `onStatementResult`.
     */
    private val statementLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onStatementResult(result)
    }

    /**
     * The granted flag from the system permission dialog is handled by `onPermissionResult`.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionIsGranted ->
        onPermissionResult(permissionIsGranted)
    }
    /**
     * Both dates are held in `TRANSACTION_FILTER_FORMAT`, and `endDate` is already moved to the
     * end of its day. They stay empty when the picker has no first date.
     */
    var startDate = ""
    var endDate = ""

    override fun getLayoutId(): Int = R.layout.fragment_account_statement_select_date

    override fun getViewModel(): Lazy<TransactionsViewModel> = viewModel()

    /**
     * The typed `input` is ignored; only the two stored dates are validated.
     */
    override fun onAppTextFieldTextChanged(input: String) {
        vModel().validate(startDate, endDate)
    }

    override fun bindViewModel(model: TransactionsViewModel, dataBinding: FragmentAccountStatementSelectDateBinding) {
        with(dataBinding) {
            vm = model
            datePickerStartDate.setManager(childFragmentManager)
            datePickerEndDate.setManager(childFragmentManager)

            // The start date may be no later than the start of today, while the end date may run
            // to the end of today. Both ranges open at epoch 0.
            Today(requireContext()).also { today ->
                datePickerStartDate.setRangeOfSelectableDate(
                    startRange = 0L,
                    endRange = today.getStartDate(),
                    outOfRangeMessage = localizedText(al.com.bkt.localization.R.string.start_date_later_today_error),
                )
                datePickerEndDate.setRangeOfSelectableDate(
                    startRange = 0L,
                    endRange = today.getEndDate(),
                    outOfRangeMessage = localizedText(al.com.bkt.localization.R.string.end_date_later_today_error)
                )
            }

            // The email path converts both stored strings to `DEFAULT_FORMAT_WITHOUT_TIME`, while
            // Next passes them unconverted.
            btnSendWithEmail.click {
                model.sendStatement(args.accountNumber, args.accountBranch, startDate.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT.format,
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format),
                    endDate.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT.format,
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format))
            }

            btnNext.setOnClickListener { view ->
                val context = requireContext()
                // There are three cases. If permission is already held, the report is fetched at
                // once. If a rationale is due, a confirm sheet whose button starts the permission
                // request is shown, and closing it does nothing. Otherwise the permission request
                // is launched directly.
                when {
                    context.hasWriteStoragePermission() -> {
                        model.getAccountStatementReport(args.accountNumber, args.accountBranch, startDate, endDate)
                    }
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                        BottomSheetConfirmDialog.newInstance(
                            title = localizedText(
                                al.com.bkt.localization.R.string.account_detail_permission_needed_to_continue_title
                            ),
                            message = localizedText(
                                al.com.bkt.localization.R.string.account_detail_permission_needed_to_continue_description
                            ),
                            buttonText = localizedText(al.com.bkt.localization.R.string.confirm),
                            buttonClickListener = { permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) },
                            closeClickListener = {},
                            animationAsset = Animation.MAINTENANCE.asset
                        ).also { it.show(childFragmentManager, null) }

                    }
                    else -> {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            // Observers are attached after the click listeners are set up, once per call of
            // `bindViewModel`.
            observeViewModel(model, dataBinding)
        }
    }

    /**
     * It is called inside `with(dataBinding)`, so the receiver and `dataBinding` are the same
     * binding object.
     */
    private fun FragmentAccountStatementSelectDateBinding.observeViewModel(
        model: TransactionsViewModel,
        dataBinding: FragmentAccountStatementSelectDateBinding
    ) {
        // Only the first selected date is used. `getOrNull(0)` with `orEmpty()` turns a missing
        // selection into an empty string instead of failing.
        observe(datePickerStartDate.dateSelectionLiveData) {
            startDate =
                datePickerStartDate.getUnformattedDate().getOrNull(0)?.formatToViewTime(DateFormats.TRANSACTION_FILTER_FORMAT.format)
                    .orEmpty()
            // The picker shows the date in a dotted day-month-year form, which is separate from
            // the filter-format string stored above.
            dataBinding.datePickerStartDate.let {
                it.setValueText(
                    it.getUnformattedDate().getOrNull(0)?.formatToViewTime(DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format)
                        .orEmpty()
                )
            }
            model.validate(startDate, endDate)
        }
        observe(datePickerEndDate.dateSelectionLiveData) {
            // The end date is moved to the end of its day before formatting, so the last chosen
            // day counts in full.
            endDate = datePickerEndDate
                .getUnformattedDate().getOrNull(0)
                ?.setTimeToEndOfDay()
                ?.formatToViewTime(DateFormats.TRANSACTION_FILTER_FORMAT.format)
                .orEmpty()
            dataBinding.datePickerEndDate.let {
                it.setValueText(
                    it.getUnformattedDate().getOrNull(0)?.formatToViewTime(DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format)
                        .orEmpty()
                )
            }
            model.validate(startDate, endDate)
        }
        // The boolean from the view model only picks which of two information messages is shown.
        observe(model.getSendToNotifyLiveData()) {
            if (it)
                information(al.com.bkt.localization.R.string.send_to_notify_true)
            else
                information(al.com.bkt.localization.R.string.send_to_notify_false)
        }
        // Each report emission opens the viewer with the report content and name and the
        // `ISO_8859_1` charset name. The viewer's result comes back through `statementLauncher`.
        observe(model.accountStatementReportLiveData) {
            navigator.navigateToDocumentViewer(
                context = requireContext(),
                dataModel = TermsConditionsData(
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
                    localizedText(al.com.bkt.localization.R.string.statement_preview_button),
                    title = localizedText(al.com.bkt.localization.R.string.statement_preview_title)
                ),
                launcher = statementLauncher
            )
        }
    }

    /**
     * If permission is granted, the report is fetched the same way as Next does. A denial only
     * shows a message, with no retry.
     */
    private fun onPermissionResult(permissionGranted: Boolean) {
        if (permissionGranted) {
            vModel().getAccountStatementReport(args.accountNumber, args.accountBranch, startDate, endDate)
        } else {
            information(al.com.bkt.localization.R.string.permission_needed_to_save)
        }
    }

    /**
     * The file is saved only when the viewer returns `KEY_APPROVED` as true. A missing intent or a
     * missing extra counts as not approved.
     */
    private fun onStatementResult(termsResult: ActivityResult) {
        val approved = termsResult.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        if (!approved) return

        // The report already held in the LiveData is reused rather than fetched again. If there is
        // no value, nothing is saved.
        vModel().accountStatementReportLiveData.value?.let { report ->
            lifecycleScope.launch {
                // The save runs in `lifecycleScope`, so it is tied to the fragment's lifecycle.
                // The report content is passed as base64 data with a PDF content type.
                ioUtil.saveFile(
                    context = requireContext(),
                    fileInformation = FileInformation(
                        fileName = report.name,
                        contentType = "application/pdf",
                        base64Data = report.content
                    ),
                    successListener = { information(al.com.bkt.localization.R.string.file_save_success) },
                    failListener = { information(al.com.bkt.localization.R.string.file_save_fail) }
                )
            }
        }
    }
}
