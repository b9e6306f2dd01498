/*
 * Shows a modal bottom sheet, opened fully expanded, with a description, a close icon and a
 * confirm button. newInstance stores the optional description in the argument bundle, and
 * onViewCreated reads it back into the text view. The confirm callback is kept only in a field, so
 * callers set it through setConfirmClickListener after creating the sheet.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.BottomSheetCurrencyExchangeBinding
import al.com.bkt.mobile.extensions.click
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RiaCurrencyExchangeBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetCurrencyExchangeBinding
    private var confirmAction: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, before the dialog is built from it.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCurrencyExchangeBinding.inflate(inflater, container, false)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null description is stored as null and read back as null, so the layout's default text
        // stays.
        arguments?.getString(DESCRIPTION_KEY)?.let { description ->
            binding.tvDescription.text = description
        }

        binding.ivClose.click {
            dismiss()
        }

        // When an action is set, invoke returns Unit, which is non-null, so dismiss is skipped and
        // the sheet stays open unless the action closes it.
        binding.btnConfirm.click {
            // Without a confirm action the sheet just closes
            confirmAction?.invoke() ?: dismiss()
        }
    }

    /**
     * The action is not stored in the arguments, so a recreated sheet has none and just closes
     * on confirm.
     */
    fun setConfirmClickListener(action: () -> Unit) {
        confirmAction = action
    }

    companion object {

        private const val DESCRIPTION_KEY = "description"

        fun newInstance(description: String? = null): RiaCurrencyExchangeBottomSheet {
            val fragment = RiaCurrencyExchangeBottomSheet()
            fragment.arguments = bundleOf(
                DESCRIPTION_KEY to description
            )
            return fragment
        }
    }
}
