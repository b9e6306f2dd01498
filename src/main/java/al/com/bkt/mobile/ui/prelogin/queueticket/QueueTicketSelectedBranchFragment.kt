/*
 * Shows the branch picked on the previous screen and lets the user choose a queue service there.
 * On bind it stores the branch in the shared view model, requests the branch's details, and wires
 * three service buttons, a retry icon and an error observer. Each button asks the model for the
 * service ID that matches its BranchServices value. If an ID is found, it navigates to the ticket
 * review screen with the branch, a localized service title and that ID. If none is found, it shows
 * a generic error message.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchServices
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QueueTicketSelectedBranchFragment :
    BaseFragment<QueueTicketListingViewModel, FragmentQueueSelectedBranchBinding>() {

    /**
     * Holds the branch passed in by navigation; every request and navigation below reads the
     * branch from here.
     */
    private val navArgs by navArgs<QueueTicketSelectedBranchFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_queue_selected_branch

    // Shared with the activity so the other queue ticket screens see the same state
    override fun getViewModel(): Lazy<QueueTicketListingViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: QueueTicketListingViewModel,
        dataBinding: FragmentQueueSelectedBranchBinding
    ) {
        dataBinding.vm = model
        // Written on every bind, so the shared model always holds the branch from the latest
        // navigation.
        model.selectedBranch = navArgs.branch
        // A null externalID is sent as an empty string, so the request is still made.
        model.getBranchDetails(navArgs.branch.externalID.orEmpty())
        dataBinding.btnCashDesk.setOnClickListener {
            // A null ID sends the user to the generic error message instead of navigating.
            val serviceID = model.getBranchServiceID(BranchServices.CASH_DESK)
            serviceID?.let {
                val action =
                    QueueTicketSelectedBranchFragmentDirections.actionToTicketSelectedServiceReview(
                        navArgs.branch,
                        localizedText(LocalizationR.string.cash_desk),
                        it
                    )
                findNavController().navigate(action)
            } ?: run {
                information(LocalizationR.string.generic_error)
            }
        }

        dataBinding.btnCustomerService.setOnClickListener {
            val serviceID = model.getBranchServiceID(BranchServices.CUSTOMER_SERVICE)
            serviceID?.let {
                val action =
                    QueueTicketSelectedBranchFragmentDirections.actionToTicketSelectedServiceReview(
                        navArgs.branch,
                        localizedText(LocalizationR.string.customer_service),
                        it
                    )
                findNavController().navigate(action)
            } ?: run {
                information(LocalizationR.string.generic_error)
            }

        }

        dataBinding.btnLoanService.setOnClickListener {
            val serviceID = model.getBranchServiceID(BranchServices.LOAN_SERVICE)
            serviceID?.let {
                val action =
                    QueueTicketSelectedBranchFragmentDirections.actionToTicketSelectedServiceReview(
                        navArgs.branch,
                        localizedText(LocalizationR.string.loan_service),
                        serviceID
                    )
                findNavController().navigate(action)
            } ?: run {
                information(LocalizationR.string.generic_error)
            }
        }
        // Retry repeats the same details request made on bind, using the same branch ID.
        dataBinding.layoutErrorBranchDetails.ivTryAgain.click {
            model.getBranchDetails(navArgs.branch.externalID.orEmpty())
        }
        observeErrorBranchDetails(model)
    }


    private fun observeErrorBranchDetails(model: QueueTicketListingViewModel) {
        // Each emitted error state is copied into the binding's branchDetailsErrorViewState for
        // the layout's error view.
        observe(model.getErrorBranchDetailsLiveData()) {
            binding.branchDetailsErrorViewState = it
        }
    }
}
