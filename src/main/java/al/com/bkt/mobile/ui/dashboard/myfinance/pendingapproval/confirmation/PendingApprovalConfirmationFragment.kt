/*
 * Shows one pending approval's details and lets the user approve or reject it, handing the
 * decision and chosen rejection data to PendingApprovalConfirmationViewModel. bindViewModel copies
 * the decision and id from navigation arguments into the model and starts validation, the
 * rejection-type load (only when rejecting) and the detail load. It then wires the button, retry
 * link and reason field. The observers feed the results back into the adapter, error state,
 * drop-down and button, and navigate to the success screen when a reject, approve or
 * needs-more-approval event arrives.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.profile.business.RejectionType
import al.com.bkt.mobile.databinding.FragmentPendingApprovalConfirmationBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.ApprovalDetailAdapter
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.R as UiR
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import al.com.bkt.mobile.util.StringProvider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class PendingApprovalConfirmationFragment :
    BaseFragment<PendingApprovalConfirmationViewModel, FragmentPendingApprovalConfirmationBinding>() {

    /**
     * Both values are resolved lazily from the Koin scope on first use and then kept for the
     * fragment's lifetime, so the same adapter instance is attached again when the view is
     * recreated.
     */
    private val stringProvider by lazy {
        getKoinScope().get<StringProvider>()
    }

    private val detailAdapter by lazy {
        getKoinScope().get<ApprovalDetailAdapter>()
    }

    private val navArgs: PendingApprovalConfirmationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_pending_approval_confirmation

    override fun getViewModel(): Lazy<PendingApprovalConfirmationViewModel> = viewModel()

    /**
     * The listener and adapter are detached before super so the destroyed views stop referencing
     * the model and the longer-lived adapter.
     */
    override fun onDestroyView() {
        binding.etRejectionReason.setAppTextFieldListener(null)
        binding.rvApprovalDetail.adapter = null
        super.onDestroyView()
    }

    /**
     * Repeats the current decision with the argument true. Any decision other than APPROVED goes
     * to reject.
     */
    override fun positiveConfirmation() {
        super.positiveConfirmation()

        if (vModel().decision == ApprovalDecision.APPROVED) vModel().approve(true) else vModel().reject(true)
    }

    override fun bindViewModel(
        model: PendingApprovalConfirmationViewModel,
        dataBinding: FragmentPendingApprovalConfirmationBinding
    ) {
        // The decision is set first because the binding and the REJECTED check below both read it.
        model.decision = navArgs.decision

        dataBinding.decision = model.decision

        dataBinding.rejectionReasonLoaded = model.rejectionReasonLoadedState
        dataBinding.detailLoadingState = model.detailLoadingState

        model.validate()

        if (model.decision == ApprovalDecision.REJECTED) {
            model.rejectionTypes()
        }

        // The id is kept on the model so retryDetailLoad can reload the same item. A null id is
        // sent as an empty string.
        model.pendingApprovalLogOid = navArgs.id
        model.getDetail(model.pendingApprovalLogOid.orEmpty())

        dataBinding.rvApprovalDetail.adapter = detailAdapter
        dataBinding.btnAction.setOnClickListener { submitDecision(model) }
        dataBinding.errorDetail.tvTryAgain.setOnClickListener { retryDetailLoad(model) }

        dataBinding.etRejectionReason.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.rejectionReason = input
            }
        })

        dataBinding.rvApprovalDetail.addItemDecoration(
            MarginDecoration(0, 0, 50, 0)
        )

        observeViewModel(dataBinding, model)
    }

    /**
     * The button path passes no argument, and its branch is the reverse of positiveConfirmation:
     * only REJECTED rejects, and every other decision approves.
     */
    private fun submitDecision(model: PendingApprovalConfirmationViewModel) {
        if (model.decision == ApprovalDecision.REJECTED) {
            model.reject()
        } else {
            model.approve()
        }
    }

    private fun retryDetailLoad(model: PendingApprovalConfirmationViewModel) {
        model.getDetail(model.pendingApprovalLogOid.orEmpty())
    }

    private fun observeViewModel(
        dataBinding: FragmentPendingApprovalConfirmationBinding,
        model: PendingApprovalConfirmationViewModel
    ) {
        // Detail data
        observe(model.pendingApprovalDetailLiveData) {
            detailAdapter.setItems(it)
        }

        // The rejection group is hidden when an error arrives, and nothing here shows it again
        // when the error clears.
        observe(model.pendingApprovalErrorLiveData) {
            dataBinding.detailErrorViewState = it

            if (it.isError) {
                dataBinding.groupReject.gone()
            }
        }

        // The drop-down is rebuilt on every emission, and it starts at the model's stored index so
        // an earlier choice survives the rebuild.
        observe(model.rejectionTypesLiveData) {
            model.rejectionReasonLoadedState.set(true)

            dataBinding.dropDownRejectionTypes.setItems(
                fragmentManager = childFragmentManager,
                items = it,
                itemInflater = ItemViewInflater,
                itemBinder = RejectionTypeBinder,
                selectionListener = { _, item -> model.selectRejectionType(item) },
                initialSelectedIndex = model.selectedRejectionTypeIndex,
                bottomSheetTitle = localizedText(LR.string.rejection_type)
            )
        }

        // The action button is enabled only while the last validation result was true.
        observe(model.validationLiveData) {
            dataBinding.btnAction.isEnabled = it
        }

        // A rejection carries no reference number or extra field, so both are passed as null.
        observe(model.rejectEvent) {
            navigateToSuccess(
                model.getSuccessArgs(
                    stringProvider.getLocalizedTextById(LR.string.success),
                    stringProvider.getLocalizedTextById(LR.string.pending_approval_reject_message),
                    null,
                    null
                )
            )
        }

        // A non-empty reference number is substituted into the approve message: for "A12", the
        // referenceNumber parameter becomes "A12". A null or empty reference number falls back to
        // approved_successfully. The raw reference number and extraField also go into the success
        // arguments.
        observe(model.approveEvent) { approveResult ->
            val successBody = if (!approveResult.referenceNumber.isNullOrEmpty()) {
                localizedText(
                    resId = LR.string.pending_approval_approve_message,
                    params = listOf("referenceNumber" to approveResult.referenceNumber.orEmpty())
                )
            } else {
                localizedText(LR.string.approved_successfully)
            }

            navigateToSuccess(
                model.getSuccessArgs(
                    stringProvider.getLocalizedTextById(LR.string.success),
                    successBody,
                    approveResult.referenceNumber,
                    approveResult.extraField
                )
            )
        }

        // Only a true emission navigates, and a false one is ignored.
        observe(model.needMoreApprovalEvent) {
            if (it) {
                navigateToSuccess(
                    vModel().getSuccessArgs(
                        stringProvider.getLocalizedTextById(LR.string.success),
                        stringProvider.getLocalizedTextById(LR.string.pending_approval_needs_more_approval),
                        null,
                        null
                    )
                )
            }
        }
    }

    /**
     * Every success path goes through this single navigation action, with the prepared arguments.
     */
    private fun navigateToSuccess(successArgs: SuccessArgs) {
        PendingApprovalConfirmationFragmentDirections
            .actionPendingApprovalConfirmationFragmentToPendingApprovalSuccessFragment(successArgs)
            .run { findNavController().navigate(this) }
    }

    /**
     * Inflates the row without attaching it to the parent. RejectionTypeBinder casts that root to
     * TextView, so item_medium_textview must have a TextView as its root, or the cast throws.
     */
    private object ItemViewInflater : (LayoutInflater, ViewGroup) -> View {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): View =
            layoutInflater.inflate(UiR.layout.item_medium_textview, parent, false)
    }

    private object RejectionTypeBinder : (RejectionType, View, Boolean) -> Unit {
        /**
         * The selection flag is ignored, so selected and unselected rows look the same, showing
         * only the type's name.
         */
        override fun invoke(item: RejectionType, view: View, isSelected: Boolean) {
            (view as TextView).text = item.name
        }
    }
}
