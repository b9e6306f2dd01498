/*
 * Shows a fully expanded bottom sheet that asks the user to confirm turning on fast login, with a
 * switch for smart login. The host creates it through newInstance and supplies its reactions with
 * the two setters before showing it. Do it now passes the switch state to the host's listener, and
 * Later calls the optional listener. Only the close icon dismisses the sheet here; the two buttons
 * leave closing to their listeners.
 */
package al.com.bkt.mobile.ui.dashboard

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.BottomSheetFastLoginConfirmationBinding
import al.com.bkt.mobile.extensions.click
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FastLoginConfirmationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFastLoginConfirmationBinding

    /**
     * Starts as a no-op so a Do it now tap before the setter is called does nothing instead of
     * failing.
     */
    private var doItNowClickListener: (shouldEnableSmartFnpLogin: Boolean) -> Unit = {}

    /**
     * Stays null until setLaterClickListener is called, in which case a Later tap does nothing and
     * the sheet stays open.
     */
    private var laterClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetFastLoginConfirmationBinding.inflate(inflater, container, false)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.click { dismiss() }

        // The switch is read when the button is tapped, so the listener gets its current state.
        binding.btnDoNow.click { doItNowClickListener.invoke(binding.swSmartFnpLogin.isChecked) }
        binding.btnLater.click { laterClickListener?.invoke() }
    }

    fun setDoItNowClickListener(action: (Boolean) -> Unit) {
        doItNowClickListener = action
    }

    fun setLaterClickListener(action: () -> Unit) {
        laterClickListener = action
    }

    companion object {
        fun newInstance(): FastLoginConfirmationBottomSheet {
            return FastLoginConfirmationBottomSheet()
        }
    }
}
