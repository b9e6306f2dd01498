/*
 * Shows the details of one account, taken from navigation arguments, and lets the user download or
 * share that account's report. Both buttons ask the view model for a report, with request type 0
 * for download and 1 for share; download first makes sure write storage permission is held. When a
 * report arrives in either LiveData, the document viewer is opened with its base64 data. The
 * viewer's result comes back through a launcher matched to that action. The report is saved or
 * shared only when the result carries KEY_APPROVED set to true. The view model comes from
 * sharedViewModel, so it is scoped to the host activity rather than to this fragment.
 */
package al.com.bkt.mobile.ui.account.summary.details

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.databinding.FragmentAccountDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator

import android.Manifest

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountDetailsFragment :
    BaseFragment<AccountDetailsViewModel, FragmentAccountDetailsBinding>() {

    private val navArgs by navArgs<AccountDetailsFragmentArgs>()
    private val customerIdProvider: CustomerIdProvider by inject()
    private val ioUtil: IOUtil by inject()
    private val navigator: Navigator by inject()

    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the fragment reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }
    /**
     * Save and share use separate launchers, so the same viewer screen sends its result back to
     * whichever action opened it.
     */
    private val saveFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSaveFileResult(it)
        }
    private val shareFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            onShareFileResult(it)
        }

    /**
     * The file to save is not taken from the result intent; it is the current value of
     * accountReportLiveData. If the approval extra is missing or false, or no report is held,
     * nothing happens. The save runs in lifecycleScope and reports success or failure with a
     * localized message.
     */
    private fun onSaveFileResult(result: ActivityResult) {
        if (result.data?.getBooleanExtra(
                KEY_APPROVED,
                false
            ) == true
        ) vModel().accountReportLiveData.value?.let { report ->
            lifecycleScope.launch {
                ioUtil.saveFile(
                    requireContext(),
                    report,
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


    /**
     * Mirrors onSaveFileResult, but reads shareReportLiveData and hands the file to ioUtil for
     * sharing, with no success or failure message here.
     */
    private fun onShareFileResult(result: ActivityResult) {
        if (result.data?.getBooleanExtra(
                KEY_APPROVED,
                false
            ) == true
        ) vModel().shareReportLiveData.value?.let { report ->
            lifecycleScope.launch {
                ioUtil.shareDownloadedFile(requireContext(), report)
            }
        }
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_account_details

    override fun getViewModel(): Lazy<AccountDetailsViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: AccountDetailsViewModel,
        dataBinding: FragmentAccountDetailsBinding
    ) {
        dataBinding.accountDetails = navArgs.accountDetail

        dataBinding.ivDownload.click {
            onDownloadClicked()
        }

        // Corporate users see the subject-name label, and every other user type sees the
        // name-and-surname label.
        dataBinding.tvNameSurnameTitle.text = localizedText(
            if (customerIdProvider.getUserType() == UserType.CORPORATE) {
                R.string.subject_name
            } else {
                R.string.name_surname
            }
        )

        // Unlike download, sharing requests the report straight away without any storage
        // permission check.
        dataBinding.ivShare.click{
            model.getAccountReport(
                navArgs.accountDetail.number,
                navArgs.accountDetail.accountType,
                ACCOUNT_REPORT_REQUEST_TYPE_SHARE
            )
        }


        // Each download report opens the viewer with the preview title and button text. The file
        // data is decoded using the ISO-8859-1 charset name, and the viewer's result goes to
        // saveFileLauncher.
        observe(model.accountReportLiveData) {
            navigator.navigateToDocumentViewer(
                requireContext(),
                TermsConditionsData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    it.base64Data,
                    Charsets.ISO_8859_1.name(),
                    it.fileName,
                    false,
                    false,
                    localizedText(R.string.account_preview_button),
                    title = localizedText(R.string.account_preview_title)
                ),
                launcher = saveFileLauncher
            )
        }

        // Same viewer setup as for download, but the result goes to shareFileLauncher, so approval
        // triggers onShareFileResult.
        observe(model.shareReportLiveData) {
            navigator.navigateToDocumentViewer(
                requireContext(),
                TermsConditionsData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    it.base64Data,
                    Charsets.ISO_8859_1.name(),
                    it.fileName,
                    false,
                    false,
                    localizedText(R.string.account_preview_button),
                    title = localizedText(R.string.account_preview_title)
                ),
                launcher = shareFileLauncher
            )
        }

    }

    /**
     * Has three paths. If permission is already held, the download report is requested at once. If
     * the system says a rationale should be shown (the user has refused before), a confirm sheet
     * explains the need, its button asks for permission, and closing it does nothing. Otherwise
     * permission is requested directly.
     */
    private fun onDownloadClicked() {
        val context = requireContext()
        if (context.hasWriteStoragePermission()) {
            vModel().getAccountReport(
                navArgs.accountDetail.number,
                navArgs.accountDetail.accountType,
                ACCOUNT_REPORT_REQUEST_TYPE_DOWNLOAD
            )
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            BottomSheetConfirmDialog.newInstance(
                title = localizedText(R.string.account_detail_permission_needed_to_continue_title),
                message = localizedText(R.string.account_detail_permission_needed_to_continue_description),
                buttonText = localizedText(R.string.confirm),
                buttonClickListener = {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                },
                closeClickListener = {},
                animationAsset = Animation.MAINTENANCE.asset
            ).show(childFragmentManager, null)
        } else {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * A grant sends the same download request as a click with permission already held. A refusal
     * only shows a message and does not ask again.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            vModel().getAccountReport(
                navArgs.accountDetail.number,
                navArgs.accountDetail.accountType,
                ACCOUNT_REPORT_REQUEST_TYPE_DOWNLOAD
            )
        } else {
            information(R.string.permission_needed_to_save)
        }
    }

    private companion object {
        /**
         * Boolean extra read from the viewer's result intent to decide whether the user approved
         * saving or sharing.
         */
        const val KEY_APPROVED = "KEY_APPROVED"

        // Request types passed to getAccountReport
        const val ACCOUNT_REPORT_REQUEST_TYPE_DOWNLOAD = 0
        const val ACCOUNT_REPORT_REQUEST_TYPE_SHARE = 1
    }
}
