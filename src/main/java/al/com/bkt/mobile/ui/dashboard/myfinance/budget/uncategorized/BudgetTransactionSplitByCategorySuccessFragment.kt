/*
 * Shows the success screen at the end of a split-by-category flow, using the view model it shares
 * with its hosting activity. Its Share and Save action buttons both take a screenshot of the root
 * view over a fixed background color through IOUtil. Share sends the image at once. Save first
 * checks write-storage permission: it may save directly, show a message, or launch a permission
 * request whose callback repeats the save. The action-button listener is set in bindViewModel and
 * cleared in onDestroyView, and the primary button closes the activity with RESULT_OK.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.framework.R as FrameworkR
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.IOUtil
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetTransactionSplitByCategorySuccessFragment : BaseSuccessFragment<BudgetUncategorizedTransactionsViewModel, LayoutBaseSuccessBinding>(), ActionButtonListener {


    private val navArgs: BudgetTransactionSplitByCategorySuccessFragmentArgs by navArgs()

    /**
     * Koin resolves IOUtil lazily, so nothing is created until getIoUtil is first called.
     */
    private val koinIoUtil: Lazy<IOUtil> = inject()

    private fun getIoUtil(): IOUtil{
        return koinIoUtil.value
    }


    /**
     * The launcher is registered when the fragment is built, since registerForActivityResult has
     * to run before the fragment starts. If permission is granted it runs the same save and error
     * handling as the Save button; otherwise it shows the permission message.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Any exception from taking or saving the screenshot goes to Crashlytics, and the
                // user sees the failure message instead of a crash.
                try {
                    saveScreenshot(binding.root, FrameworkR.color.dusty_white)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    showFileSaveFailMessage()
                }
            } else {
                showPermissionNeededMessage()
            }
        }

    private fun showPermissionNeededMessage() {
        information(LocalizationR.string.permission_needed_to_save)
    }

    private fun showFileSaveFailMessage() {
        information(LocalizationR.string.file_save_fail)
    }

    private fun showFileSaveSuccessMessage() {
        information(LocalizationR.string.file_save_success)
    }

    /**
     * Takes a bitmap of the view drawn over backgroundColor, then hands it to saveImageToStorage
     * with the localized title. Success and failure are reported only through the two callbacks,
     * which show the matching messages.
     */
    private fun saveScreenshot(view: View, backgroundColor: Int) {
        val iOUtil = getIoUtil()
        val bitmap =
            iOUtil.takeScreenShot(
                requireContext(),
                view,
                backgroundColor
            )

        iOUtil.saveImageToStorage(
            requireContext(),
            bitmap,
            localizedText(LocalizationR.string.split_categories),
            ::showFileSaveSuccessMessage,
            { showFileSaveFailMessage() }
        )
    }

    /**
     * Using requireActivity as the owner gives this fragment the same view model instance the
     * activity created, not a fragment-scoped one.
     */
    override fun getViewModel(): Lazy<BudgetUncategorizedTransactionsViewModel> = viewModel<BudgetUncategorizedTransactionsViewModel>(
            ownerProducer = { requireActivity() }
        )

    /**
     * Share needs no permission check, while Save goes through the permission branches below; any
     * other button type is ignored.
     */
    override fun onActionButtonClicked(actionButton: ActionButton) {
        if (actionButton is ActionButton.Share) {
            val iOUtil = getIoUtil()
            val imageBitmap =
                iOUtil.takeScreenShot(
                    requireContext(),
                    binding.root,
                    FrameworkR.color.dusty_white
                )
            iOUtil.shareImage(
                "com.bkt.mobile",
                localizedText(LocalizationR.string.split_categories),
                imageBitmap,
                requireContext()
            )

        } else if (actionButton is ActionButton.Save) {
            if (requireContext().hasWriteStoragePermission()) {
                try {
                    saveScreenshot(binding.root, FrameworkR.color.dusty_white)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    showFileSaveFailMessage()
                }
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionNeededMessage()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * The listener is cleared before super so the base class keeps no reference to this fragment
     * once its view is gone.
     */
    override fun onDestroyView() {
        actionButtonListener = null
        super.onDestroyView()
    }

    override fun bindViewModel(
        model: BudgetUncategorizedTransactionsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // An empty Intent with RESULT_OK tells whoever started the activity that the flow finished
        // successfully.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            activity?.setResult(RESULT_OK, Intent())
            activity?.finish()
        }
        setSuccessArgs(navArgs.successArgs, true)
        // Set after the success arguments are applied; onDestroyView clears it again.
        actionButtonListener = this

    }
}
