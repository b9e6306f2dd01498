/*
 * Shows a short preview of the user's active and expired insurances, each in its own list, and
 * routes taps to detail, category and full-list screens. bindViewModel attaches the two adapters,
 * click handlers and retry buttons, then subscribes to the view model's active, expired and error
 * streams. Each list stream is cut to its first three items before it reaches its adapter. A
 * single error stream drives the error state of the binding.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.insurance.Insurance
import al.com.bkt.mobile.databinding.FragmentInsuranceListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppButton
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsuranceListFragment :
    BaseFragment<InsuranceListViewModel, FragmentInsuranceListBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_insurance_list

    // Shared with the hosting activity; a new lazy is created on every access.
    override fun getViewModel(): Lazy<InsuranceListViewModel> = sharedViewModel()

    /**
     * Two injected adapters back the two RecyclerViews, and each gets its own click listener in
     * bindViewModel.
     */
    private val activeAdapter by inject<InsuranceAdapter>()
    private val expiredAdapter by inject<InsuranceAdapter>()

    override fun bindViewModel(
        model: InsuranceListViewModel,
        dataBinding: FragmentInsuranceListBinding
    ) {
        dataBinding.vm = model
        dataBinding.rvActiveInsurances.adapter = activeAdapter
        dataBinding.rvExpiredInsurances.adapter = expiredAdapter
        // Both sections open the same detail screen; separate listener classes keep the routing
        // per section.
        activeAdapter.itemClickListener = ActiveInsuranceClickListener()
        expiredAdapter.itemClickListener = ExpiredInsuranceClickListener()
        // Each section's retry button calls the same reload, getMyInsurances, so the two error
        // layouts trigger identical requests.
        dataBinding.layoutErrorActiveInsurances.tvTryAgain.setOnClickListener {
            retryActiveInsurances(model, it)
        }
        dataBinding.layoutErrorExpiredInsurances.tvTryAgain.setOnClickListener {
            retryExpiredInsurances(model, it)
        }
        dataBinding.btnNewInsurance.click(listener = NewInsuranceClickListener())
        dataBinding.btnShowAllHistory.click(listener = ShowHistoryClickListener())
        dataBinding.btnShowMore.click(listener = ShowMoreClickListener())
        // Subscribing comes last, so any list the observers deliver lands in adapters that are
        // already attached to their RecyclerViews.
        observeViewModel(model, dataBinding)
    }

    /**
     * The clicked view is passed along but not read; the result depends only on the view model
     * call.
     */
    private fun retryActiveInsurances(
        model: InsuranceListViewModel,
        view: View
    ) {
        model.getMyInsurances()
    }

    private fun retryExpiredInsurances(
        model: InsuranceListViewModel,
        view: View
    ) {
        model.getMyInsurances()
    }

    private fun observeViewModel(
        model: InsuranceListViewModel,
        binding: FragmentInsuranceListBinding
    ) {
        observe(model.getActiveInsurancesLiveData(), ActiveInsurancesObserver())
        observe(model.getExpiredInsurancesLiveData(), ExpiredInsurancesObserver())
        observe(model.getErrorInsurancesLiveData(), ErrorStateObserver(binding))
    }

    /**
     * Passes the tapped Insurance as the argument of the detail destination.
     */
    private fun navigateToInsuranceDetail(insurance: Insurance) {
        InsuranceListFragmentDirections.actionInsuranceListFragmentToInsuranceDetailFragment(
            insurance
        ).also {
            findNavController().navigate(it)
        }
    }

    private inner class ActiveInsuranceClickListener : (Insurance) -> Unit {
        override fun invoke(insurance: Insurance) {
            navigateToInsuranceDetail(insurance)
        }
    }

    private inner class ExpiredInsuranceClickListener : (Insurance) -> Unit {
        override fun invoke(insurance: Insurance) {
            navigateToInsuranceDetail(insurance)
        }
    }

    private inner class NewInsuranceClickListener : (AppButton) -> Unit {
        override fun invoke(button: AppButton) {
            InsuranceListFragmentDirections.actionInsuranceListFragmentToInsuranceCategoriesFragment()
                .also { navDirections ->
                    findNavController().navigate(navDirections)
                }
        }
    }

    /**
     * Opens the full list screen with argument 2, while Show more opens the same screen with 1;
     * the destination decides what each value selects.
     */
    private inner class ShowHistoryClickListener : (MaterialButton) -> Unit {
        override fun invoke(button: MaterialButton) {
            InsuranceListFragmentDirections.actionInsuranceListFragmentToAllInsuranceListFragment(
                2
            ).also { navDirections ->
                findNavController().navigate(navDirections)
            }
        }
    }

    /**
     * Reaches the same destination as the history button and differs only in the argument, 1.
     */
    private inner class ShowMoreClickListener : (MaterialButton) -> Unit {
        override fun invoke(button: MaterialButton) {
            InsuranceListFragmentDirections.actionInsuranceListFragmentToAllInsuranceListFragment(
                1
            ).also { navDirections ->
                findNavController().navigate(navDirections)
            }
        }
    }

    /**
     * take(3) caps the preview: five active insurances show the first three, two show both, and an
     * empty list clears the adapter. The full list is reached through the Show more and history
     * buttons.
     */
    private inner class ActiveInsurancesObserver : (List<Insurance>) -> Unit {
        override fun invoke(insurances: List<Insurance>) {
            activeAdapter.setItems(insurances.take(3))
        }
    }

    private inner class ExpiredInsurancesObserver : (List<Insurance>) -> Unit {
        override fun invoke(insurances: List<Insurance>) {
            expiredAdapter.setItems(insurances.take(3))
        }
    }

    /**
     * Nested rather than inner, it reaches the binding only through its constructor; one error
     * state serves both sections via setInsurancesErrorViewState.
     */
    private class ErrorStateObserver(private val binding: FragmentInsuranceListBinding) :
        (ErrorViewState) -> Unit {
        override fun invoke(errorViewState: ErrorViewState) {
            binding.setInsurancesErrorViewState(errorViewState)
        }
    }
}
