/*
 * Shows one loan application's details, keyed by the case id passed as a navigation argument.
 * Binding wires the loading state and sets up observers. It requests the detail only when the view
 * model holds none yet. Each detail emission fills the info rows, the image and the status. The
 * payment plan tap requests a plan for the current detail, and the plan's emission navigates
 * onward with that detail's currency.
 */
package al.com.bkt.mobile.ui.applications.loans

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentDigitalLoanApplicationDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.R as uicomponentsR
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanApplicationDetailFragment : BaseFragment<LoanApplicationDetailsViewModel,
        FragmentDigitalLoanApplicationDetailsBinding>() {

    val args by navArgs<LoanApplicationDetailFragmentArgs>()
    override fun getLayoutId() = R.layout.fragment_digital_loan_application_details

    override fun getViewModel(): Lazy<LoanApplicationDetailsViewModel> = viewModel()

    override fun bindViewModel(
        model: LoanApplicationDetailsViewModel,
        dataBinding: FragmentDigitalLoanApplicationDetailsBinding,
    ) {
        observeLoanDetails(model, dataBinding)
        with(dataBinding) {
            setLoadingState(model.getLoadingStateObservable())
            // The fetch is skipped when a detail is already held, so rebinding the view reuses it
            // instead of requesting it again.
            if (model.getLoanApplicationDetailLiveData().value == null)
                model.getApplicationDetail(args.caseId)
            tvPaymentPlan.click { model.getPaymentPlan(model.getLoanApplicationDetailLiveData().value!!) }
            // Retry repeats the same case-id request; if the error view has no action text view,
            // no retry handler is attached.
            errorDetails.textViewErrorAction?.click { model.getApplicationDetail(args.caseId) }
        }
    }

    private fun observeLoanDetails(
        viewModel: LoanApplicationDetailsViewModel,
        dataBinding: FragmentDigitalLoanApplicationDetailsBinding,
    ) {
        observe(viewModel.getLoanApplicationDetailLiveData()) { loanDetail ->
            with(dataBinding) {
                kvlInfo.setValues(viewModel.getInfoList(loanDetail))
                // A null bigImagePath is passed as an empty string, together with the overview
                // drawable.
                ivApplication.loadImage(
                    loanDetail.bigImagePath.orEmpty(),
                    requireContext().drawable(
                        uicomponentsR.drawable.ic_digital_loan_overview,
                    ),
                )
                tvStatus.text = loanDetail.caseStatus
                // The status view is made visible only after a detail has been received.
                tvStatus.visible()
            }
        }

        observe(viewModel.getPaymentPlanLiveData()) {
            // Null payments become an empty array, and a missing detail or currency becomes an
            // empty string, so the navigation arguments are never null.
            findNavController().navigate(
                LoanApplicationDetailFragmentDirections.actionLoanApplicationDetailsFragmentToDigitalLoanPaymentPlanFragment(
                    it.payments?.toTypedArray() ?: emptyArray(),
                    viewModel.getLoanApplicationDetailLiveData().value?.currency ?: "",
                ),
            )
        }
        // Error emissions go to the binding's error view state.
        observe(viewModel.getLoanApplicationDetailErrorLiveData()) {
            dataBinding.setErrorViewState(it)
        }
    }
}
