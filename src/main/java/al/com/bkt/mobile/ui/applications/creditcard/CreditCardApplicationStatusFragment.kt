/*
 * Shows a credit card application's status for the case id from the navigation args and lets the
 * customer approve or reject it. Binding wires the retry, approve and reject buttons to the view
 * model and observes the status data and the decision results. A successful decision reloads the
 * details and flags the shared applications view model to refresh its credit card list. A failed
 * decision shows an information message instead.
 */
package al.com.bkt.mobile.ui.applications.creditcard

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.card.credit.application.CustomerDecisionType
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationStatusBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.applications.MyApplicationsViewModel
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardApplicationStatusFragment :
    BaseFragment<CreditCardApplicationStatusViewModel, FragmentCreditCardApplicationStatusBinding>() {

    private val args: CreditCardApplicationStatusFragmentArgs by navArgs()

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the refresh flag set here is
     * seen by the applications list screen.
     */
    private val myApplicationsViewModel: MyApplicationsViewModel by sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_credit_card_application_status

    override fun getViewModel(): Lazy<CreditCardApplicationStatusViewModel> = viewModel()

    override fun bindViewModel(
        model: CreditCardApplicationStatusViewModel,
        dataBinding: FragmentCreditCardApplicationStatusBinding
    ) {
        // Ties the binding's LiveData expressions to the view lifecycle, so they stop updating
        // once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        dataBinding.layoutError.tvTryAgain.click {
            model.getApplicationDetails(args.caseId)
        }

        dataBinding.layoutCustomerDecision.btnApprove.click {
            model.sendCustomerDecision(
                args.caseId,
                CustomerDecisionType.APPROVE)
        }

        dataBinding.layoutCustomerDecision.btnReject.click {
            model.sendCustomerDecision(
                args.caseId,
                CustomerDecisionType.REJECT)
        }

        observe(viewLifecycleOwner, model.applicationStatusDataLiveData) {
            dataBinding.kvInfoList.setValues(model.getInfoListFromApplicationStatusData(it))
        }

        observe(viewLifecycleOwner, model.sendCustomerDecisionResponseLiveData) {
            // True means the decision was accepted; false shows a message and leaves the displayed
            // status unchanged.
            if (it) {
                model.getApplicationDetails(args.caseId)
                myApplicationsViewModel.updateNeedToRefreshCreditCardApplicationsData(true)
            } else {
                information(al.com.bkt.localization.R.string.credit_card_application_customer_decision_could_not_sent)
            }
        }

        // Each time the view is bound, the details for the same case id are loaded again.
        model.getApplicationDetails(args.caseId)
    }
}
