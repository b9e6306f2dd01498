/*
 * Shows a title-less warning dialog with a title, a message and one OK button. The title and
 * message come from the arguments Bundle, so create it with newInstance. onCreateDialog drops the
 * title bar, onCreateView fills in and wires the layout, and onStart sizes and styles the window.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.DialogWarningBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment

class WarningDialog : DialogFragment() {
    private lateinit var binding: DialogWarningBinding

    /**
     * This is held only as a field and is not kept in arguments, so newInstance or the caller must
     * set it on this instance.
     */
    var buttonClickListener: (() -> Unit)? = null

    private fun onOkClicked(dialog: DialogFragment, view: View) {
        // A set listener returns Unit, so the elvis branch never runs and the dialog stays open
        // unless the listener closes it. Only when there is no listener does OK dismiss.
        buttonClickListener?.invoke() ?: dialog.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWarningBinding.inflate(inflater, container, false).apply {
            // If the arguments or the key are missing, the text falls back to empty rather than
            // null.
            txtTitle.text = arguments?.getString(TITLE) ?: ""
            txtMessage.text = arguments?.getString(MESSAGE) ?: ""
            btnOk.setOnClickListener {
                onOkClicked(this@WarningDialog, it)
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.apply {
            // This makes the window full width with a height that fits the content. It is done
            // here because the dialog window exists by onStart.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.inset_dialog_dusty_white
                )
            )
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        fun newInstance(
            title: String = "",
            message: String,
            buttonClickListener: (() -> Unit)? = null,
        ): WarningDialog =
            WarningDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                }
                this@apply.buttonClickListener = buttonClickListener
            }
    }
}
