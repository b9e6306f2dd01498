/*
 * Lists the fines from the navigation arguments in a TrafficFineAdapter and sends a pay tap to the
 * fine details screen with that fine. The list is loaded once, when the view is bound.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentFineResultBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The unpaid traffic fines found for a vehicle (after a search or a registration). Paying one opens its details,
 * the same way as from the fines list.
 */
class FineResultFragment : BaseFragment<FineResultViewModel, FragmentFineResultBinding>() {

    /**
     * Reads unpaidFines from the screen's navigation arguments.
     */
    private val args: FineResultFragmentArgs by navArgs()

    /**
     * Created with the fragment instance, so one adapter serves every view that instance creates.
     */
    private val adapter = TrafficFineAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_fine_result

    override fun getViewModel(): Lazy<FineResultViewModel> = viewModel()

    override fun bindViewModel(model: FineResultViewModel, dataBinding: FragmentFineResultBinding) {
        adapter.payClickListener = object : TrafficFineAdapter.PayClickListener {
            override fun onPayClicked(fine: TrafficFineItem) {
                // The tapped fine is the argument of the details screen.
                findNavController().navigate(FineResultFragmentDirections.actionFineResultFragmentToFineDetailsFragment(fine))
            }
        }
        dataBinding.rvFines.adapter = adapter
        // Loaded after the adapter is attached; an empty fines list shows no rows.
        adapter.setItems(args.unpaidFines.fines)
    }
}

