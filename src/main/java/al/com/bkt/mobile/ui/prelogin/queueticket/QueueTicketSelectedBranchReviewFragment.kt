/*
 * Shows a review screen for a queue ticket at a chosen branch and service, and issues the ticket
 * on request. It does this through a view model shared with other fragments. The branch and
 * service come from navigation arguments and are stored on that view model. The user's
 * identification is read from a provider. When the view model signals success, the result is
 * turned into a Ticket and success-screen arguments, and the app moves to the ticket success
 * screen.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.QueueTicketUserInfoProvider
import al.com.bkt.mobile.util.StringProvider
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QueueTicketSelectedBranchReviewFragment : BaseFragment<QueueTicketListingViewModel, FragmentQueueSelectedBranchReviewBinding>() {

    private val stringProvider: StringProvider by inject()

    private val navArgs by navArgs<QueueTicketSelectedBranchReviewFragmentArgs>()

    private val userInfoProvider: QueueTicketUserInfoProvider by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_queue_selected_branch_review
    }

    /**
     * The view model is scoped to the host activity, so the branch and service written to it here
     * stay visible to other fragments that share it.
     */
    override fun getViewModel(): Lazy<QueueTicketListingViewModel> = sharedViewModel()

    override fun bindViewModel(model: QueueTicketListingViewModel, dataBinding: FragmentQueueSelectedBranchReviewBinding) {
        dataBinding.vm = model
        // The selection is copied onto the shared view model before anything else, so the
        // data-bound layout (through vm) and later issuing read the same branch and service.
        model.selectedBranch = navArgs.branch
        model.selectedService = navArgs.service
        dataBinding.txtTicketDateValue.text = stringProvider.getTodayWithDate()

        dataBinding.btnPrimary.click {
            // Identification is a pair whose first and second values go straight to issueTicket.
            // When the provider returns null, a generic error message is shown and no ticket
            // request is made.
            userInfoProvider.getIdentification()?.let {
                // A branch with a null externalID is sent as an empty string rather than null.
                model.issueTicket(it.first, it.second, navArgs.branch.externalID ?: "", navArgs.serviceID)
            } ?: information(al.com.bkt.localization.R.string.generic_error)
        }

        // Each emission of the success event builds its own navigation, so the success screen is
        // opened once per issued ticket.
        observe(model.issueTicketSuccessEvent) {
            val navOptions =
                    // Remove the branch selection screen from the back stack when it is the graph's start
                    if (findNavController().graph.findStartDestination().id == R.id.ticketSelectedBranchFragment) {
                        NavOptions.Builder()
                            .setPopUpTo(R.id.ticketSelectedBranchFragment, true)
                            .build()
                    } else {
                        // With no options, the navigation pushes the success screen and leaves the
                        // back stack as it is.
                        null
                    }

            // The ticket passed on copies number, generated date, status and branch id from the
            // result, plus a fixed "B" value.
            val ticket = Ticket(
                    it.number,
                    it.generatedDate,
                    it.status,
                    it.branchId,
                    "B"
            )

            findNavController().navigate(
                    QueueTicketSelectedBranchReviewFragmentDirections.actionToTicketSuccessFragment(
                            ticket,
                            SuccessArgs(
                                    title = it.branchName,
                                    // The ticket number is shown as the reference number.
                                    referenceNumber = it.number,
                                    animationAsset = Animation.SUCCESS_BILL,
                                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.get_directions),
                                    txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_to_login),
                                    actionButtons = listOf(ActionButton.Share(), ActionButton.Save()),
                                    description = localizedText(
                                            al.com.bkt.localization.R.string.queue_ticket_success_description,
                                            params = listOf(
                                                    "position" to it.position,
                                                    "minute" to it.waitingTime
                                            )
                                    )
                            )
                    ),
                    navOptions
            )
        }
    }

}
