/*
 * A non-cancelable bottom sheet lets the user write a new message on a claim case and sends it
 * through ClaimNewMessageViewModel. newInstance puts the case id into the arguments, and
 * onCreateView copies it into the view model before anything can be sent. Sending is enabled only
 * while the field has text. A result from getCustomerFeedback runs the caller's listener and
 * closes the sheet, while an error keeps the sheet open and shows an information dialog.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.newmessage

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.ItemBottomSheetNewMessageBinding
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimNewMessageBottomSheet: BaseRoundedBottomSheetDialog(R.style.DialogStyle)  {

    /**
     * Callback run each time the feedback result arrives, just before the sheet dismisses.
     */
    private var listener: (() -> Unit)? = null

    private lateinit var binding: ItemBottomSheetNewMessageBinding
    private val viewModel: ClaimNewMessageViewModel by viewModel()

    companion object {
        // The case id goes into the arguments bundle so it is still there if the fragment is
        // recreated. Because isCancelable is false, the sheet closes only through the toolbar
        // buttons or after a successful send.
        fun newInstance(caseId: String): ClaimNewMessageBottomSheet {
            val fragment = ClaimNewMessageBottomSheet()
            val bundle = Bundle()
            bundle.putString("caseId", caseId)
            fragment.arguments = bundle
            fragment.isCancelable = false
            return fragment
        }
    }

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    private fun submitMessage(view: View) {
        // Hides the keyboard, then sends whatever the field holds at click time for the case id
        // stored in the view model.
        binding.etSendMessage.hideKeyboard()
        viewModel.setCustomerFeedback(viewModel.caseId, binding.etSendMessage.text.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemBottomSheetNewMessageBinding.inflate(inflater, container, false)
        binding.setLoadingState(viewModel.loadingState)
        // A missing argument gives an empty case id rather than a crash.
        viewModel.caseId = arguments?.getString("caseId") ?: ""
        binding.etSendMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // This method is left empty
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // This method is left empty
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs on every edit, so deleting the last character disables the button again.
                // Whitespace-only text still counts as non-empty.
                binding.btnRegister.isEnabled = editable.toString().isNotEmpty()
            }
        })
        binding.btnRegister.setOnClickListener { submitMessage(it) }
        binding.toolbar.setLeftButtonAction {
            // Taps are ignored while loadingState is true, so the sheet stays open until the
            // request finishes.
            if (viewModel.loadingState.get()) return@setLeftButtonAction
            dismiss()
        }

        binding.toolbar.setRightButtonAction {
            if (viewModel.loadingState.get()) return@setRightButtonAction
            dismiss()
        }

        observe(this, viewModel.getCustomerFeedback()) {
            listener?.invoke()
            dismiss()
        }

        // The error message is shown in a dialog and the sheet stays open, so the text is kept for
        // another try.
        observe(this, viewModel.errorLiveData) {
            information(
                localizedText(al.com.bkt.localization.R.string.information),
                it.errorMessage
            )
        }

        return binding.root
    }
}
