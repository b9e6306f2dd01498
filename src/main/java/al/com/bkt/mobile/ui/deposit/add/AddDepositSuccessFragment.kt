/*
 * Success screen shown after a deposit is added, using the activity-scoped AddDepositViewModel
 * shared with the earlier deposit screens. The primary button resets that shared model and
 * navigates back to add another deposit. The Share and Save action buttons both capture the root
 * view as an image. Saving needs write-storage permission: it saves at once if the permission is
 * held, shows a message if a rationale is due, and otherwise asks for it and saves in the result
 * callback.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.localization.R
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
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddDepositSuccessFragment :
    BaseSuccessFragment<AddDepositViewModel, LayoutBaseSuccessBinding>(),
    ActionButtonListener {

    /**
     * Holds the success texts, such as the primary button label, passed in by navigation.
     */
    private val args by navArgs<AddDepositSuccessFragmentArgs>()
    private val util by inject<IOUtil>()

    // Saves the success screen once the storage permission has been granted
    private val requestWritePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                try {
                    saveImage(binding.root, FrameworkR.color.dusty_white)
                } catch (ex: Exception) {
                    // Failures are logged to Crashlytics and the user sees the same save-failed
                    // message as in the direct save path.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    information(R.string.file_save_fail)
                }
            } else {
                information(R.string.permission_needed_to_save)
            }
        }

    private fun saveImage(view: View, drawColor: Int) {
        // Takes a screenshot of the given view, drawn with the given color resource, then stores
        // it under the localized deposits title; the two lambdas show the success or failure
        // message.
        val bitmap = util.takeScreenShot(requireContext(), view, drawColor)
        util.saveImageToStorage(requireContext(), bitmap, localizedText(R.string.deposits), { information(R.string.file_save_success) }, { information(R.string.file_save_fail) } )
    }

    override fun bindViewModel(model: AddDepositViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn){
            // The model is shared at activity scope, so it is reset before returning to the add
            // deposit screen that uses it.
            vModel().resetValues()
            findNavController().navigate(AddDepositSuccessFragmentDirections.actionAddDepositSuccessToAddDeposit())
        }
        setSuccessArgs(args.successArgs, true)
        // Registers this fragment so Share and Save clicks reach onActionButtonClicked.
        actionButtonListener = this
    }

    override fun getViewModel(): Lazy<AddDepositViewModel> = sharedViewModel()

    override fun onActionButtonClicked(actionButton: ActionButton) {
        when(actionButton) {
            is ActionButton.Share -> {
                // A fresh screenshot is taken for each click, so it reflects the screen as
                // currently shown.
                util.shareImage("com.bkt.mobile",
                    localizedText(R.string.deposits),
                    util.takeScreenShot(requireContext(), binding.root, FrameworkR.color.dusty_white),
                    requireContext())
            }
            is ActionButton.Save -> {
                if (requireContext().hasWriteStoragePermission()) {
                    try {
                        saveImage(binding.root, FrameworkR.color.dusty_white)
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        information(R.string.file_save_fail)
                    }
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // After an earlier denial, only a message is shown and no permission request
                    // is made.
                    information(R.string.saving_image_permission_needed)
                } else {
                    // Saving continues in requestWritePermission's callback once the user answers.
                    requestWritePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            else -> {}
        }
    }

}
