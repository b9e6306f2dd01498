/*
 * Shows a fully expanded bottom sheet that asks the user to confirm logging out. The message is
 * built from two localized strings, with the second one in bold. newInstance can store a custom
 * label for the return button in the arguments, and onViewCreated reads it back. The host supplies
 * the logout reaction and, optionally, the return reaction through the setters. If no return
 * listener is set, the return button simply dismisses the sheet.
 */
package al.com.bkt.mobile.ui.dashboard

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.BottomSheetLogoutConfirmationBinding
import al.com.bkt.mobile.extensions.click
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LogoutConfirmationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetLogoutConfirmationBinding

    /**
     * Starts as a no-op, so a logout tap does nothing until setLogoutClickListener is called.
     */
    private var logoutClickListener: () -> Unit = {}

    /**
     * Being null is meaningful here: it makes the return button fall back to dismissing the sheet.
     */
    private var returnClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, al.com.bkt.mobile.R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetLogoutConfirmationBinding.inflate(inflater, container, false)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Produces the first message, a single space, then the second message in bold, such as "A
        // B" with only B bold.
        binding.tvLogoutInfo.text = SpannableStringBuilder(localizedText(R.string.logout_confirmation_message1)).append(" ")
            .bold { append(localizedText(R.string.logout_confirmation_message2)) }

        binding.ivClose.click { dismiss() }

        // A missing or null argument, which is what newInstance() with no text stores, falls
        // through to the localized go_to_my_finance label.
        arguments?.getString(ARG_RETURN_BUTTON_TEXT)?.let {
            binding.btnReturn.text = it
        } ?: run {
            binding.btnReturn.text = localizedText(R.string.go_to_my_finance)
        }
        binding.btnReturn.click {
            // invoke returns Unit, which is non-null, so dismiss runs only when no listener is
            // set; a set listener must close the sheet itself if needed.
            returnClickListener?.invoke() ?: dismiss()
        }

        binding.btnLogout.click { logoutClickListener.invoke() }
    }

    fun setLogoutClickListener(action: () -> Unit) {
        logoutClickListener = action
    }

    fun setReturnClickListener(action: () -> Unit) {
        returnClickListener = action
    }

    companion object {
        private const val ARG_RETURN_BUTTON_TEXT = "return-button-text"

        fun newInstance(returnButtonText: String? = null): LogoutConfirmationBottomSheet {
            return LogoutConfirmationBottomSheet().apply {
                // The bundle is always created, and a null text is stored as null, so getString
                // later yields null and the default label is used.
                arguments = Bundle().apply { putString(ARG_RETURN_BUTTON_TEXT, returnButtonText) }
            }
        }
    }
}
