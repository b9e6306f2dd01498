/*
 * Lists the planned spending entries held by the shared view model and opens the detail screen for
 * a tapped row. The injected adapter receives the view model's display list once, while the
 * bindings are set up. A tap's position is mapped back to an entry through the view model, not
 * through the adapter. So both lists must keep the same order and size.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingListDisplayingBinding
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BudgetPlannedSpendingListDisplayingFragment :
    BaseFragment<BudgetPlannedSpendingViewModel, FragmentBudgetPlannedSpendingListDisplayingBinding>() {

    /**
     * Supplied by Koin rather than created here, and attached to the RecyclerView in
     * bindViewModel.
     */
    private val adapter: BudgetPlannedSpendingAdapter by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_budget_planned_spending_list_displaying
    }

    // Shared with the activity so the planned spending screens use one view model
    override fun getViewModel(): Lazy<BudgetPlannedSpendingViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: BudgetPlannedSpendingViewModel,
        dataBinding: FragmentBudgetPlannedSpendingListDisplayingBinding
    ) {

        dataBinding.recyclerView.apply {
            setHasFixedSize(true)
            // The qualified this is needed because inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@BudgetPlannedSpendingListDisplayingFragment.adapter
        }

        adapter.setData(model.plannedSpendingListToDisplay)

        // The tapped item passed as the first argument is ignored, and the entry is fetched by
        // position instead.
        adapter.setListener { _, position ->
            findNavController().navigate(
                BudgetPlannedSpendingListDisplayingFragmentDirections.actionBudgetPlannedSpendingListDisplayingFragmentToBudgetPlannedSpendingDetailFragment(
                    model.getPlannedSpendingByIndex(position)
                )
            )
        }

    }
}
