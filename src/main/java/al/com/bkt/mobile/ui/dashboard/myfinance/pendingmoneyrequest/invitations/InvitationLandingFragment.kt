/*
 * Shows one money-request invitation, passed in through navigation arguments, and lets the user
 * accept or reject it. The fragment binds the invitation to the layout and loads the profile image
 * with the current access token. It forwards the button taps to a view model shared with the host
 * activity. It then watches that view model's two decision streams: an acceptance opens a success
 * screen, and a decline shows a message and closes the activity.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentMoneyRequestInvitationLandingPageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.app.Activity

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvitationLandingFragment :
    NavigationFragment<InvitationDecisionViewModel, FragmentMoneyRequestInvitationLandingPageBinding>() {

    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()
    private val tokenProvider: TokenProvider by inject()
    private val args: InvitationLandingFragmentArgs by navArgs()

    /**
     * Scoped to the activity rather than this fragment, so other fragments in the same activity
     * get the same instance and the same decision state.
     */
    override fun getViewModel(): Lazy<InvitationDecisionViewModel> = sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_money_request_invitation_landing_page

    override fun bindViewModel(
        model: InvitationDecisionViewModel,
        dataBinding: FragmentMoneyRequestInvitationLandingPageBinding
    ) {
        dataBinding.item = args.invitationItem
        // The invitation's image item is turned into a path first, then given to the image view
        // with the access token and the user.
        val beneficiaryImagePath = beneficiaryIconUtil.toBeneficiaryImagePath(args.invitationItem.imagePathItem)
        dataBinding.ivProfileImage.setBeneficiaryImagePath(
            beneficiaryImagePath, 
            tokenProvider.getAccessToken(), 
            args.invitationItem.user
        )
        dataBinding.btnClose.click { goBack() }
        // A null id falls back to an empty string, so a tap always reaches the view model.
        dataBinding.appBtnRegister.click { model.acceptInvitation(args.invitationItem._id ?: "") }
        dataBinding.appBtnReject.click { model.rejectInvitation(args.invitationItem._id ?: "") }
        observeDecisions(model)
    }

    /**
     * Handles the outcome of the accept and reject calls made by the buttons above.
     */
    private fun observeDecisions(model: InvitationDecisionViewModel) {
        observe(model.inviteDecisionAccepted) {
            // The success screen is built from localized texts and a phone-number landing
            // animation.
            findNavController().navigate(
                InvitationLandingFragmentDirections.actionToInvitationSuccessFragment(
                    SuccessArgs(
                        localizedText(LocalizationR.string.success),
                        localizedText(LocalizationR.string.transfer_to_mobile_description_text),
                        Animation.PHONE_NUMBER_LANDING,
                        localizedText(LocalizationR.string.make_money_request),
                        localizedText(LocalizationR.string.return_my_finance)
                    )
                )
            )
        }

        observe(model.inviteDecisionDeclined) {
            information(LocalizationR.string.invitation_declined)
            // Setting RESULT_OK before finishing tells the caller of this activity that the
            // invitation was handled; the whole activity closes, not only this fragment.
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
