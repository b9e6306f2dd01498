/*
 * Shows a bottom sheet where the user writes and sends a message to the conversation whose id
 * arrives in the fragment arguments. Each text change goes to the view model, which decides
 * through LiveData whether the send button is enabled. Tapping send asks the view model to send; a
 * true success value runs the completion listener and closes the sheet. Errors appear through the
 * hosting BaseActivity's dialog.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.newmessage

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.BottomSheetTransferNewMessageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.vanniktech.emoji.EmojiPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferNewMessageBottomSheet : BaseRoundedBottomSheetDialog(R.style.EmojiBottomSheetDialogStyle) {

    private lateinit var binding: BottomSheetTransferNewMessageBinding

    private val viewModel by viewModel<TransferNewMessageViewModel>()

    /**
     * Defaults to a no-op, so a success with no listener set does nothing. It is not stored in the
     * arguments, so it must be set again after any recreation.
     */
    private var messageCompletionListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetTransferNewMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string rather than null.
        viewModel.conversationId = arguments?.getString(CONVERSATION_ID_ARG_KEY).orEmpty()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        // Only true triggers anything, with the listener running before the dismiss; false is
        // ignored.
        observe(this, viewModel.sendMessageSucceedLiveData) {
            if (it) {
                messageCompletionListener()
                dismissAllowingStateLoss()
            }
        }

        // The dialog is shown only while the root has a parent, and only when the host is a
        // BaseActivity.
        observe(this, viewModel.errorLiveData) { error: BaseError ->
            if (binding.root.parent != null) {
                (activity as? BaseActivity<*, *>)?.showErrorDialog(error)
            }
        }

        observe(this, viewModel.isSendButtonEnableLiveData) {
            binding.btnSendMessage.isEnabled = it
        }

        val emojiPopup = EmojiPopup(binding.rootView, binding.edtMessage)

        binding.ivEmojiToggle.click {
            // The icon shows what the next tap switches to: keyboard while the emoji popup opens
            if (emojiPopup.isShowing) {
                binding.ivEmojiToggle.setImageResource(R.drawable.ic_emoji)
            } else {
                binding.ivEmojiToggle.setImageResource(R.drawable.ic_keyboard)
            }
            // Toggling after the icon swap matters, because isShowing above reflects the state
            // before the toggle.
            emojiPopup.toggle()
        }

        binding.edtMessage.doAfterTextChanged {
            viewModel.setMessage(it.toString())
        }

        binding.btnSendMessage.click {
            viewModel.sendNewMessage()
        }

        binding.ivClose.click {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Replaces any earlier listener, so only the latest one runs on success.
     */
    fun setMessageCompletionListener(listener: () -> Unit) {
        this.messageCompletionListener = listener
    }

    companion object {
        private const val CONVERSATION_ID_ARG_KEY = "conversationId"

        /**
         * Keeping the id in arguments lets the framework restore it when the fragment is
         * recreated.
         */
        fun newInstance(conversationId: String): TransferNewMessageBottomSheet {
            return TransferNewMessageBottomSheet().apply {
                this.arguments = Bundle().apply {
                    putString(CONVERSATION_ID_ARG_KEY, conversationId)
                }
            }
        }
    }

}
