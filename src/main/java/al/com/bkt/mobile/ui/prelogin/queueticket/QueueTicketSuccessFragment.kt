/*
 * Shows the queue-ticket success screen and lets the user open branch directions, share the ticket
 * or save it. The screen's text, buttons and animation come from navigation arguments.
 * bindViewModel fills the screen and registers this fragment to handle the Share and Save buttons.
 * Saving needs write-storage permission; without it, permissionLauncher asks for it, and its
 * callback either retries the save or shows a message. Opening directions goes ahead only after
 * checkGooglePlayServices returns true.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.IOUtil

import android.Manifest

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import kotlin.Lazy

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QueueTicketSuccessFragment : BaseSuccessFragment<QueueTicketListingViewModel, LayoutBaseSuccessBinding>(),
    ActionButtonListener {

    private val ioUtil: IOUtil by inject()

    private val navArgs: QueueTicketSuccessFragmentArgs by navArgs()

    override fun bindViewModel(model: QueueTicketListingViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAnimationView(
            title = args.title,
            description = args.description,
            animationAsset = args.animationAsset.asset,
        )

        setAppButtonPrimary(args.txtPrimaryBtn) {
            if (checkGooglePlayServices()) {
                // The generated ticket from the navigation arguments is passed on to the
                // directions screen.
                val action = QueueTicketSuccessFragmentDirections.actionTicketSuccessFragmentToTicketBranchDirectionsFragment(navArgs.generatedTicket)
                findNavController().navigate(action)
            }
        }


        setTertiaryButton(args.txtTertiaryBtn) {
            activity?.finish()
        }

        setInfoTextAppearance(R.style.MediumTextAppearance)
        setDescriptionTextAppearance(R.style.QueueTicketNumberStyle)
        setActionButtons(args.actionButtons)
        setInfoText(args.infoText)
        // Registers this fragment so that onActionButtonClicked handles the action buttons set
        // just above.
        actionButtonListener = this
    }

    override fun onActionButtonClicked(actionButton: ActionButton) {
        when (actionButton) {
            is ActionButton.Share -> {
                shareImage()
            }
            is ActionButton.Save -> {
                // Errors thrown while saving are caught here and reported with the same failure
                // message that saveImage's failListener uses.
                if (requireContext().hasWriteStoragePermission()) {
                    try {
                        saveImage()
                    } catch (e: Exception) {
                        information(al.com.bkt.localization.R.string.queue_ticket_save_fail)
                    }
                } else {
                    // A rationale flag means the user already declined once, so a message is
                    // shown before asking again.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        information(al.com.bkt.localization.R.string.saving_image_permission_needed)
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    } else {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            // The ticket screen offers only Share and Save.
            else -> Unit
        }
    }

    override fun getViewModel(): Lazy<QueueTicketListingViewModel> {
        // Koin's sharedViewModel scopes the view model to the host activity, so other fragments in
        // that activity get the same instance.
        return sharedViewModel()
    }

    // Success screen content passed in through the navigation arguments
    private val args get() = navArgs.successArgs

    /**
     * Captures the root view as a bitmap and writes it to storage. The file name joins title and
     * description with a dash, so title "A12" and description "B" give "A12-B".
     */
    private fun saveImage() {
        val bitmap = ioUtil.takeScreenShot(
            context = requireContext(),
            view = binding.root,
            drawColor = al.com.bkt.mobile.framework.R.color.dusty_white,
        )
        ioUtil.saveImageToStorage(
            context = requireContext(),
            bitmap = bitmap,
            fileName = args.title + "-" + args.description,
            successListener = {
                information(al.com.bkt.localization.R.string.queue_ticket_save_success)
            },
            failListener = {
                information(al.com.bkt.localization.R.string.queue_ticket_save_fail)
            }
        )
    }

    /**
     * Stays a property initializer because registerForActivityResult must be called before the
     * fragment is started. When permission is granted, it retries the save with the same error
     * handling as the direct path.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                try {
                    saveImage()
                } catch (e: Exception) {
                    information(al.com.bkt.localization.R.string.queue_ticket_save_fail)
                }
            } else {
                information(al.com.bkt.localization.R.string.saving_image_permission_needed)
            }
        }

    /**
     * Captures the same screenshot as saveImage and passes it to the share chooser with a
     * localized title.
     */
    private fun shareImage() {
        ioUtil.apply {
            val bitmap = takeScreenShot(
                context = requireContext(),
                view = binding.root,
                drawColor = al.com.bkt.mobile.framework.R.color.dusty_white,
            )
            shareImage(
                appID = "com.bkt.mobile",
                chooserTitle = localizedText(al.com.bkt.localization.R.string.queue_ticket_share_ticket_title),
                bitmap = bitmap,
                context = requireContext()
            )
        }
    }

    /**
     * Returns true only when availability is SUCCESS. For a user-resolvable error it shows the
     * Play services error dialog, and a null dialog is skipped. Every other result returns false,
     * so no navigation happens.
     */
    private fun checkGooglePlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(requireContext())
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(
                    this,
                    result,
                    GOOGLE_PLAY_SERVICES_REQUEST_CODE
                )?.show()
            }
            return false
        }
        return true
    }

    companion object {
        /**
         * Request code passed with the Play services error dialog.
         */
        const val GOOGLE_PLAY_SERVICES_REQUEST_CODE = 2404
    }
}
