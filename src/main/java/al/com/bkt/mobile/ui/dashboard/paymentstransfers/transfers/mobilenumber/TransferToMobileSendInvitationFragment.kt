/*
 * Shows an invitation screen for a phone contact, where the user can either send an invite or add
 * the contact as a beneficiary, and then opens a shared success screen. Button taps call the view
 * model, and results come back through the streams watched in observeViewModel. A successful
 * invite branches on the navigation flag. Reached from transfer-to-mobile, it goes straight on to
 * adding the contact, so that flow ends on the add-success screen. Otherwise it opens the success
 * screen with the INVITE action. Failures from either call show an information dialog and leave
 * the user on this screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentTransferToMobileSendInvitationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ContactActionType
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileSendInvitationFragment :
    NavigationFragment<TransferToMobileSendInvitationViewModel, FragmentTransferToMobileSendInvitationBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_send_invitation

    override fun getViewModel(): Lazy<TransferToMobileSendInvitationViewModel> = viewModel()

    /**
     * The nickname, phone number and contact item from these arguments are read both by the button
     * handlers and by the observers, so both paths send the same values.
     */
    private val args: TransferToMobileSendInvitationFragmentArgs by navArgs()

    override fun bindViewModel(
        model: TransferToMobileSendInvitationViewModel,
        dataBinding: FragmentTransferToMobileSendInvitationBinding
    ) {
        with(dataBinding) {
            isFromTransferMobile = args.isFromTransferToMobile
            ivSuccess.setAnimationProgress(0F, Animation.PHONE_NUMBER_NON_BKT.asset)
            // The surname parameter is filled with an empty string, so the invite text carries
            // only the nickname.
            txtInviteName.text =
                localizedText(
                    R.string.invite, params =
                        listOf(
                            Pair("name", args.nickname),
                            Pair("surname", "")
                        )
                )

            btnInvite.click {
                model.inviteContact(args.phoneNumber)
            }
            appContinueWithTransaction.click {
                // A contact with no customer number is sent with an empty string instead; the
                // chained call after an invite uses the same fallback.
                model.addBeneficiaryContact(
                    args.contactItem.customerNumber ?: "",
                    args.nickname,
                    args.phoneNumber
                )
            }

            // The observers are registered during binding, so results only reach the screen once
            // bindViewModel has run.
            observeViewModel(model)
        }
    }

    private fun observeViewModel(
        model: TransferToMobileSendInvitationViewModel
    ) {
        observe(model.actionInvitationSent) {
            // In the transfer-to-mobile flow, the invite result is not shown. The add call starts
            // instead, and its result arrives through registeredBeneficiary below.
            if (args.isFromTransferToMobile) {
                with(model) {
                    addBeneficiaryContact(
                        args.contactItem.customerNumber ?: "",
                        args.nickname,
                        args.phoneNumber
                    )
                }

            } else {
                val contactActionType = ContactActionType.INVITE

                findNavController().navigate(
                    TransferToMobileSendInvitationFragmentDirections
                        .actionSendInvitationToSuccessFragment(
                            SuccessArgs(
                                title = localizedText(R.string.success),
                                description = localizedText(R.string.your_invitation_sent_to) + " ${args.nickname}",
                                animationAsset = Animation.SUCCESS,
                                infoText = localizedText(R.string.return_to_contact_list),
                                txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)),
                            beneficiaryItem = null,
                            actionType = contactActionType
                        )
                )
            }
        }
        observe(model.errorInviteContactLiveData) {
            // Only values marked as errors open the dialog; any other value is ignored.
            if (it.isError) {
                information(localizedText(R.string.information), it.getErrorMessage(requireContext()))
            }
        }
        // Add failures are handled the same way as invite failures, whichever button started the
        // add.
        observe(model.errorAddContactLiveData) {
            if (it.isError) {
                information(localizedText(R.string.information), it.getErrorMessage(requireContext()))
            }
        }
        // The texts and arguments here come from model.beneficiaryItem, not from the emitted
        // value. This handler expects the view model to have set that item before the stream
        // fires, and the texts fall back to an empty nickname.
        observe(model.registeredBeneficiary) {
            val contactActionType = ContactActionType.ADD

            findNavController().navigate(
                TransferToMobileSendInvitationFragmentDirections
                    .actionSendInvitationToSuccessFragment(
                        SuccessArgs(
                            title = localizedText(R.string.success),
                            description = localizedText(
                                R.string.added_to_contact_list_message,
                                params = listOf(Pair("nameSurname", model.beneficiaryItem?.nickname ?: ""))
                            ),
                            animationAsset = Animation.SUCCESS_BENEFICIARY,
                            infoText = localizedText(
                                R.string.transfer_to_name,
                                params = listOf(Pair("beneficiaryName", model.beneficiaryItem?.nickname ?: ""))
                            ),
                            txtTertiaryBtn = localizedText(R.string.return_to_contact_list)
                        ),
                        beneficiaryItem = model.beneficiaryItem!!,
                        actionType = contactActionType
                    )
            )
        }
    }

}
