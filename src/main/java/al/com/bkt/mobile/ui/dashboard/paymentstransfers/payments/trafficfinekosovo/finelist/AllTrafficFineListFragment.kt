/*
 * Shows the transactionList of the activity-scoped TrafficFineListViewModel in an injected
 * FineTransactionsAdapter, so it lists whatever the fine list screen loaded into that shared
 * model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentAllTrafficFineListBinding
import al.com.bkt.mobile.framework.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Every fine transaction that the fine list loaded; the list itself shows only the first three.
 */
class AllTrafficFineListFragment : BaseFragment<TrafficFineListViewModel, FragmentAllTrafficFineListBinding>() {

    private val adapter: FineTransactionsAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_all_traffic_fine_list

    /**
     * Scoped to the activity so that this screen reads the same instance the fine list filled; a
     * fragment-scoped model would be a separate instance.
     */
    override fun getViewModel() = sharedViewModel<TrafficFineListViewModel>(owner = { requireActivity() })

    override fun bindViewModel(model: TrafficFineListViewModel, dataBinding: FragmentAllTrafficFineListBinding) {
        dataBinding.rvFines.adapter = adapter
        // Read once when the view is bound; the adapter keeps its own copy.
        adapter.setItems(model.transactionList)
    }
}
