/*
 * Shows the messages of one conversation, whose id comes from the navigation arguments, and lets
 * the user add new ones. The view model loads the conversation, its message list goes to the
 * adapter, and the user's profile image is loaded with the current access token. New messages are
 * written in a bottom sheet, and the conversation is reloaded when that sheet completes. On back
 * press the fragment either goes to the dashboard, when the activity was started with ACTION_VIEW,
 * or finishes the activity with the current message count as its result.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentTransferMessagesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.newmessage.TransferNewMessageBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferMessagesFragment : BaseFragment<TransferMessagesViewModel, FragmentTransferMessagesBinding>() {
    private val args by navArgs<TransferMessagesFragmentArgs>()

    private val adapter by inject<TransactionMessagesAdapter>()
    private val beneficiaryIconUtil by inject<BeneficiaryIconUtil>()
    private val tokenProvider by inject<TokenProvider>()
    private val navigator by inject<Navigator>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_transfer_messages
    }

    override fun getViewModel(): Lazy<TransferMessagesViewModel> {
        return viewModel<TransferMessagesViewModel>()
    }

    override fun bindViewModel(model: TransferMessagesViewModel, dataBinding: FragmentTransferMessagesBinding) {
        // The action is read once here, and the back handler below uses it to decide where back
        // leads.
        val action = requireActivity().intent.action

        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        // The load starts on every view binding, and the retry icon repeats this same call.
        model.getConversations(args.conversationId)

        handleBackPressed(viewLifecycleOwner) {
            if (action == Intent.ACTION_VIEW) {
                navigator.navigateToDashboard(requireContext())
            } else {
                val intent = Intent().apply {
                    // The count is the size of the current list, or 0 when no list has arrived; a
                    // list of 3 messages returns 3.
                    putExtra("messageCount", model.messagesLiveData.value?.size.orZero())
                }

                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }

        dataBinding.rvMessages.adapter = adapter

        dataBinding.layoutErrorMessages.ivErrorIcon.click {
            model.getConversations(args.conversationId)
        }

        dataBinding.btnAddNewMessage.click {
            showNewMessageSheet()
        }

        observe(model.messagesLiveData) {
            adapter.submitList(it)
        }

        // The stored image path is converted before loading and is passed with the access token
        // and the user.
        observe(model.userInformationLiveData) { userInformationEntity ->
            val profileImagePath = beneficiaryIconUtil.toBeneficiaryImagePath(userInformationEntity.imagePath)
            dataBinding.ivProfileImage.apply {
                setBeneficiaryImagePath(
                    data = profileImagePath,
                    token = tokenProvider.getAccessToken(),
                    user = userInformationEntity.user,
                )
            }
        }

        // A null value means no list has been posted yet, so the sheet opens by itself after 500
        // ms; the view lifecycle scope cancels this if the view is destroyed first.
        if (model.messagesLiveData.value == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500)
                showNewMessageSheet()
            }
        }
    }

    private fun showNewMessageSheet() {
        TransferNewMessageBottomSheet
            .newInstance(args.conversationId)
            .apply {
                // Reloading after the sheet completes lets the list pick up the new message.
                setMessageCompletionListener {
                    vModel().getConversations(args.conversationId)
                }
            }.show(childFragmentManager, TransferMessagesFragment::class.java.simpleName)
    }
}
