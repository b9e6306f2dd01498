/*
 * Closing success screen of a QR-scan transfer, built on the base success layout. Its texts come
 * from navigation arguments, the primary button ends the hosting activity with an OK result, and
 * the fragment handles the layout's share and save buttons itself.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.Lazy

class QrScanTransferSuccessFragment: BaseSuccessFragment<QrScanTransferViewModel, LayoutBaseSuccessBinding>(), ActionButtonListener {
    // Shared with the hosting activity
    override fun getViewModel(): Lazy<QrScanTransferViewModel> = sharedViewModel()

    private val args: QrScanTransferSuccessFragmentArgs by navArgs()

    override fun bindViewModel(model: QrScanTransferViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            // RESULT_OK with an empty Intent tells the activity that started this flow that the
            // transfer finished, before finish() closes it.
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }
        setSuccessArgs(args.successArgs, true)
        // Without this, share and save taps never reach onActionButtonClicked.
        actionButtonListener = this
    }

    override fun onActionButtonClicked(actionButton: ActionButton) {
        // Each shows only a short toast; other action buttons are ignored.
        if (actionButton is ActionButton.Share) {
            Toast.makeText(requireContext(), "Share", Toast.LENGTH_SHORT).show()
        } else if (actionButton is ActionButton.Save) {
            Toast.makeText(requireContext(), "Save", Toast.LENGTH_SHORT).show()
        }
    }

}
