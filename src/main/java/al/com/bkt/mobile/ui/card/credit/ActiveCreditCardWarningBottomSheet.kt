/*
 * A modal bottom sheet that shows a warning and offers two close controls, an icon and a button.
 * Each one dismisses the sheet and then runs a callback the caller supplies. The style is applied
 * in onCreate and the expanded state is forced in onCreateView. The callback lives only in a
 * field, so it has to be set through setCloseClickListener after each instance is created.
 */
package al.com.bkt.mobile.ui.card.credit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.BottomSheetActiveCreditCardWarningBinding
import al.com.bkt.mobile.extensions.click
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActiveCreditCardWarningBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetActiveCreditCardWarningBinding
    /**
     * Defaults to a no-op, so closing without a registered listener only dismisses the sheet.
     */
    private var onCloseClickListener: () -> Unit = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, so it belongs in onCreate rather than later
        // lifecycle methods.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetActiveCreditCardWarningBinding.inflate(inflater, container, false)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.click {
            // Dismisses first, so the callback runs after the sheet has started closing.
            dismiss()
            onCloseClickListener.invoke()
        }
        binding.btnClose.click {
            dismiss()
            onCloseClickListener.invoke()
        }
    }

    fun setCloseClickListener(action: () -> Unit) {
        onCloseClickListener = action
    }

    companion object {
        fun newInstance() = ActiveCreditCardWarningBottomSheet()
    }

}
