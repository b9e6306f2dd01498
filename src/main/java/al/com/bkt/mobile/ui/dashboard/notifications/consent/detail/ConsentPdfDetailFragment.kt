/*
 * Shows a consent PDF from the activity-shared ConsentDetailViewModel and lets the user save or
 * share it. The view model's contentLiveData carries Base64 content, which is decoded and rendered
 * in pdfView; render failures and consentErrorLiveData both set the binding's errorViewState.
 * Saving requires write-storage permission, which is requested through permissionLauncher, and the
 * grant result comes back through onPermissionResult to downloadPdf. Both save and share rebuild a
 * FileInformation from whatever content is current at click time.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.databinding.FragmentConsentPdfDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.FileInformation
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import android.Manifest
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConsentPdfDetailFragment : BaseFragment<ConsentDetailViewModel, FragmentConsentPdfDetailBinding>() {
    private val ioUtil: IOUtil by inject()
    /**
     * Koin's sharedViewModel scopes the model to the host activity, so content loaded elsewhere in
     * that activity is what this screen renders.
     */
    override fun getViewModel(): Lazy<ConsentDetailViewModel> = sharedViewModel()
    override fun getLayoutId(): Int = R.layout.fragment_consent_pdf_detail

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onPermissionResult(granted)
    }

    override fun bindViewModel(model: ConsentDetailViewModel, dataBinding: FragmentConsentPdfDetailBinding) {
        dataBinding.loadingState = model.loadingState

        dataBinding.ivDownload.click {
            // Three paths: with permission, save immediately; after an earlier denial, explain
            // first; otherwise ask directly.
            if (requireContext().hasWriteStoragePermission()) {
                downloadPdf()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Only the confirm button requests the permission; closing the sheet does nothing,
                // so no download happens.
                BottomSheetConfirmDialog.newInstance(
                    localizedText(al.com.bkt.localization.R.string.account_detail_permission_needed_to_continue_title),
                    localizedText(al.com.bkt.localization.R.string.account_detail_permission_needed_to_continue_description),
                    localizedText(al.com.bkt.localization.R.string.confirm),
                    buttonClickListener = {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    },
                    closeClickListener = {},
                    animationAsset = Animation.MAINTENANCE.asset
                ).show(childFragmentManager, null)
            } else {
                // Also reached after a permanent denial, where the system returns false at once
                // and onPermissionResult shows the permission message.
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        dataBinding.ivShare.click {
            // Runs in the view model's coroutineScope rather than lifecycleScope; a null
            // productName yields the file name ".pdf".
            model.coroutineScope.launch {
                ioUtil.shareDownloadedFile(
                    requireContext(),
                    FileInformation(
                        "${model.productName.orEmpty()}.pdf",
                        "application/pdf",
                        model.contentLiveData.value?.content.orEmpty()
                    )
                )
            }
        }

        // If the error layout has no action text view, the safe call leaves retry unwired.
        dataBinding.layoutErrorConsentDetail.getTextViewErrorAction()?.click{
            model.getConsentDetail()
        }

        observeModel(dataBinding, model)
    }

    private fun observeModel(dataBinding: FragmentConsentPdfDetailBinding, model: ConsentDetailViewModel) {
        // A null emission is ignored entirely.
        observe(model.contentLiveData) {
            it?.let {
                // Recycled on every non-null emission, so a value whose content is null still
                // clears the view but loads nothing.
                dataBinding.pdfView.recycle()
                // Flag 0 is Base64.DEFAULT.
                it.content?.let { content ->
                    dataBinding.pdfView.fromBytes(Base64.decode(content, 0))
                        .onError { error ->
                            error.printStackTrace()
                            // Wrapped with a null first argument so render failures reuse the same
                            // error layout as load failures.
                            dataBinding.errorViewState = ErrorViewState(null, Exception(error.message))
                        }
                        .load()
                }
            }
        }

        observe(model.consentErrorLiveData) {
            dataBinding.errorViewState = it
        }
    }

    /**
     * Called only from permissionLauncher's callback.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) downloadPdf() else
            information(al.com.bkt.localization.R.string.permission_needed_to_save)
    }

    private fun downloadPdf() {
        // lifecycleScope cancels the save if the fragment's lifecycle is destroyed; a productName
        // of "Consent" is saved as "Consent.pdf", and missing content is passed as an empty
        // string.
        lifecycleScope.launch {
            ioUtil.saveFile(
                context = requireContext(),
                fileInformation = FileInformation(
                    "${vModel().productName.orEmpty()}.pdf",
                    "application/pdf",
                    vModel().contentLiveData.value?.content.orEmpty()
                ),
                successListener = {
                    information(al.com.bkt.localization.R.string.file_save_success)
                },
                failListener = {
                    it.printStackTrace()
                    information(al.com.bkt.localization.R.string.file_save_fail)
                }
            )
        }
    }
}
