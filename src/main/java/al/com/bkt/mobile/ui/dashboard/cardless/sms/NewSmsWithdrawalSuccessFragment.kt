/*
 * Shows the success screen after an SMS cardless withdrawal, filled from navigation arguments, and
 * wires up its buttons. The primary button leaves the flow: it goes to the dashboard when the
 * activity-scoped CardLessViewModel reports the flow runs in the app, and otherwise pops the back
 * stack. Save captures the root view as a bitmap and writes it to storage, first requesting the
 * write-storage permission if the check fails. Share builds a localized message from the success
 * description and transaction code and passes it to IOUtil.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R as AppR
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.framework.R as FrameworkR
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.ui.dashboard.cardless.CardLessViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Navigator
import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewSmsWithdrawalSuccessFragment :
    BaseSuccessFragment<NewSmsWithdrawalSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val ioUtil: IOUtil by inject()

    private val cardLessViewModel: CardLessViewModel by activityViewModels()

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is started. The result goes to handlePermissionResult.
     */
    private val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResult(isGranted)
        }

    private val navArgs by navArgs<NewSmsWithdrawalSuccessFragmentArgs>()

    private val navigator: Navigator by inject()

    override fun getViewModel() = viewModel<NewSmsWithdrawalSuccessViewModel>()

    override fun bindViewModel(
        model: NewSmsWithdrawalSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        // Fills the base success layout from the same args that later supply the primary button
        // label, the share description and the transaction code.
        setSuccessArgs(navArgs.successArgs, true)

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            if (cardLessViewModel.isInApp()) {
                navigator.navigateToDashboard(requireContext(), 1)
            } else {
                findNavController().popBackStack()
            }
        }

        setInfoTextAppearance(AppR.style.BigTextAppearance_Bold)

        // The base fragment dispatches every action button press here. Buttons other than Save and
        // Share do nothing.
        actionButtonListener = object : ActionButtonListener {
            override fun onActionButtonClicked(actionButton: ActionButton) {
                if (actionButton is ActionButton.Save) {
                    if (requireContext().hasWriteStoragePermission()) {
                        try {
                            // Any exception while capturing or starting the save is reported as a
                            // save failure. Later failures arrive through the failure callback in
                            // saveScreenshot.
                            saveScreenshot(binding.root, FrameworkR.color.dusty_white)
                        } catch (exception: Exception) {
                            information(R.string.withdrawal_success_save_fail)
                        }
                    } else {
                        // True after the user has already denied the request once. In that case
                        // only the explanation is shown and the request is not launched again.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            information(R.string.saving_image_permission_needed)
                        } else {
                            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                } else if (actionButton is ActionButton.Share) {

                    // The pair keys are the placeholder names filled into the localized template.
                    // A null infoText becomes empty, so the message still builds.
                    val pair = Pair("successMessage", navArgs.successArgs.description)
                    val transactionCode =
                        Pair("transactionCode", navArgs.successArgs.infoText.orEmpty())
                    val shareText = localizedText(
                        R.string.new_withdrawal_success_info_message,
                        params = listOf(pair, transactionCode)
                    )

                    ioUtil.shareText(requireContext(), shareText)
                }
            }
        }

    }

    /**
     * The launcher's callback. When permission is granted, it repeats the same guarded save that
     * the Save button runs. When it is denied, it shows the permission-needed message.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            try {
                saveScreenshot(binding.root, FrameworkR.color.dusty_white)
            } catch (exception: Exception) {
                information(R.string.withdrawal_success_save_fail)
            }
        } else {
            information(R.string.saving_image_permission_needed)
        }
    }

    private fun saveScreenshot(view: View, drawColor: Int) {
        val bitmap = ioUtil.takeScreenShot(requireContext(), view, drawColor)
        // The file name puts the current epoch millis into the time placeholder, for example
        // 1700000000000. Names therefore differ for saves made in different milliseconds.
        ioUtil.saveImageToStorage(
            requireContext(),
            bitmap,
            localizedText(
                R.string.withdrawal_save_file_name,
                params = listOf(Pair("time", System.currentTimeMillis().toString()))
            ),
            {
                information(R.string.withdrawal_success_save_success)
            },
            {
                information(R.string.withdrawal_success_save_fail)
            }
        )
    }
}
