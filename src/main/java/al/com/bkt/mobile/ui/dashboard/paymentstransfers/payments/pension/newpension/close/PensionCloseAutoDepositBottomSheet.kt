/*
 * Shows a modal bottom sheet, opened fully expanded, with a close icon and two action buttons. The
 * host creates it with newInstance and registers both button callbacks through the setters before
 * showing it. Only the close icon dismisses the sheet by itself.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.close

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.BottomSheetPensionCloseAutoDepositBinding
import al.com.bkt.mobile.extensions.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PensionCloseAutoDepositBottomSheet : BottomSheetDialogFragment() {
    /**
     * Both callbacks default to no-ops and live only in fields, so a sheet recreated by the
     * framework loses them until they are set again.
     */
    private var closeAutoDepositAction: () -> Unit = {}
    private var returnAction: () -> Unit = {}
    private lateinit var binding: BottomSheetPensionCloseAutoDepositBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPensionCloseAutoDepositBinding.inflate(inflater, container, false)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Opens the sheet at full height rather than in a collapsed state.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.click {
            dismiss()
        }
        // Neither button dismisses the sheet, so the registered callback must do that if needed.
        binding.btnReturn.click {
            returnAction()
        }
        binding.btnClose.click {
            closeAutoDepositAction()
        }
    }

    fun setCloseAutoDepositClickListener(action: () -> Unit) {
        this.closeAutoDepositAction = action
    }

    fun setReturnClickListener(action: () -> Unit) {
        this.returnAction = action
    }

    companion object {
        fun newInstance() = PensionCloseAutoDepositBottomSheet()
    }
}
