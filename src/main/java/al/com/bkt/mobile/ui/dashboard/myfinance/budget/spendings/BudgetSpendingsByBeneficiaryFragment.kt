/*
 * Shows beneficiaries in a list, using the view model shared with the host activity, where the
 * category and month are set. bindViewModel attaches the adapter, subscribes to the beneficiary
 * and error data, and then starts the first load.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetSpendingsByBeneficiaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BudgetSpendingsByBeneficiaryFragment :
    BaseFragment<BudgetSpendingsByBeneficiaryViewModel, FragmentBudgetSpendingsByBeneficiaryBinding>() {

    /**
     * Created once per fragment instance; each emission replaces its contents through setData.
     */
    private val adapter: BudgetSpendingsByBeneficiaryAdapter =
        BudgetSpendingsByBeneficiaryAdapter()

    override fun getLayoutId() = R.layout.fragment_budget_spendings_by_beneficiary

    // Shared with the hosting activity's view model
    override fun getViewModel(): Lazy<BudgetSpendingsByBeneficiaryViewModel> = sharedViewModel<BudgetSpendingsByBeneficiaryViewModel>()

    override fun bindViewModel(
        model: BudgetSpendingsByBeneficiaryViewModel,
        dataBinding: FragmentBudgetSpendingsByBeneficiaryBinding
    ) {
        dataBinding.recyclerView.apply {
            // Tells the RecyclerView that content changes do not alter its own size.
            setHasFixedSize(true)
            adapter = this@BudgetSpendingsByBeneficiaryFragment.adapter
        }

        observe(model.beneficiaries) { adapter.setData(it) }
        observe(model.errorBeneficiariesLiveData) { dataBinding.setErrorData(it) }

        // Retry repeats the same load as the initial request; results arrive through the observers
        // above.
        dataBinding.layoutError.tvTryAgain.click {
            model.getBeneficiaries()
        }

        // Called after the observers are attached, so the load's result reaches the adapter or the
        // error layout.
        model.getBeneficiaries()
    }
}
