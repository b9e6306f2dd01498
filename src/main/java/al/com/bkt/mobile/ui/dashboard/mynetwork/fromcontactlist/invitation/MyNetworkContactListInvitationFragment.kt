/*
 * Lets the user choose whether the contacts picked earlier are saved with or without invitations.
 * The contacts arrive as navigation arguments and are handed to the view model. Both continue
 * buttons call the same save routine and differ only in the invitation flag. When the view model
 * reports a true result, the fragment opens the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.invitation

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactListInvitationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkContactListInvitationFragment :
    BaseFragment<MyNetworkContactListInvitationViewModel, FragmentMyNetworkContactListInvitationBinding>() {

    private val args: MyNetworkContactListInvitationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_my_network_contact_list_invitation

    override fun getViewModel(): Lazy<MyNetworkContactListInvitationViewModel> = viewModel<MyNetworkContactListInvitationViewModel>()

    override fun bindViewModel(
        model: MyNetworkContactListInvitationViewModel,
        dataBinding: FragmentMyNetworkContactListInvitationBinding
    ) {
        // This is assigned before the buttons that call saveContacts are wired, because the
        // property is lateinit and reading it unset throws.
        model.selectedContacts = args.selectedContacts.toList()

        dataBinding.btnClose.click {
            goBack()
        }

        // The flag chosen here only allows invitations; each contact's own needToSendInvitation
        // still decides whether it gets one.
        dataBinding.btnContinueWithInvitation.click {
            model.saveContacts(true)
        }
        dataBinding.btnContinueWithoutInvitation.click {
            model.saveContacts(false)
        }

        observe(model.contactsSavedLiveData) {
            // A false result leaves the user on this screen with no navigation and no message from
            // this observer.
            if (it) {
                // The count shown comes from the local selection size, not from the server reply.
                // For example, 3 selected contacts give count "3" even if fewer were stored.
                findNavController().navigate(
                    MyNetworkContactListInvitationFragmentDirections.actionMyNetworkContactListInvitationFragmentToMyNetworkContactListSuccessFragment(
                        SuccessArgs(
                            title = localizedText(LocalizationR.string.success),
                            description = localizedText(
                                LocalizationR.string.my_network_contacts_added_success_message,
                                params = listOf("count" to "${model.selectedContacts.size}")
                            ),
                            animationAsset = Animation.SUCCESS,
                            txtPrimaryBtn = localizedText(LocalizationR.string.return_to_contact_list)
                        )
                    )
                )
            }
        }
    }
}
