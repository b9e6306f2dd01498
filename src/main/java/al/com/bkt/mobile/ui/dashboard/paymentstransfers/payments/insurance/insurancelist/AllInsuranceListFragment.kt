/*
 * Shows one list of insurances, active or expired as picked by a navigation argument, and opens
 * the detail screen for a tapped row. The view model is shared rather than created here, so the
 * list is read from LiveData that is expected to be filled before this screen opens. The current
 * value is read once while binding and is not observed, so later changes to that LiveData do not
 * reach this list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentAllInsuranceListBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AllInsuranceListFragment : NavigationFragment<InsuranceListViewModel, FragmentAllInsuranceListBinding>() {

    /**
     * These are the only values of args.insurancesType this screen accepts; any other value throws
     * while binding.
     */
    companion object {
        const val ACTIVE_INSURANCES = 1
        const val EXPIRED_INSURANCES = 2
    }

    private val adapter by inject<InsuranceAdapter>()
    val args: AllInsuranceListFragmentArgs by navArgs()

    override fun getViewModel() = sharedViewModel<InsuranceListViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_all_insurance_list

    override fun bindViewModel(model: InsuranceListViewModel, dataBinding: FragmentAllInsuranceListBinding) {
        with(dataBinding) {
            rvInsurances.adapter = adapter.apply {
                // The tapped Insurance is handed to the detail screen as its navigation argument.
                itemClickListener = { insurance ->
                    val insuranceDetailDirection =
                        AllInsuranceListFragmentDirections.actionAllInsuranceListFragmentToInsuranceDetailFragment(
                            insurance
                        )
                    findNavController().navigate(insuranceDetailDirection)
                }
            }
            // Only the current value is read. If the LiveData has no value yet, the adapter keeps
            // whatever items it already holds.
            val insuranceList = when (args.insurancesType) {
                ACTIVE_INSURANCES -> model.getActiveInsurancesLiveData().value
                EXPIRED_INSURANCES -> model.getExpiredInsurancesLiveData().value
                else -> throw IllegalStateException("unknown type")
            }
            if (insuranceList != null) {
                adapter.setItems(insuranceList)
            }
        }
    }
}
