/*
 * Lists the payment services of the chosen faculty's institution, lets the user search them and
 * navigates to payment information once one is picked. bindViewModel first registers the
 * observers, then seeds the view model with the university and faculty from the navigation
 * arguments and requests services by institution code. Two injected adapters feed the
 * most-frequent and full service lists, but only the full list reacts to taps. Search text and
 * error retries go back to the view model, and its selection event drives navigation.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.service

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentServiceSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university.SelectionAdapter
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceSelectionFragment : BaseFragment<ServiceSelectionViewModel, FragmentServiceSelectionBinding>() {

    private val navArgs by navArgs<ServiceSelectionFragmentArgs>()
    private val mostFrequentAdapter by inject<SelectionAdapter>()
    private val servicesAdapter by inject<SelectionAdapter>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_selection
    }

    override fun getViewModel(): Lazy<ServiceSelectionViewModel> = viewModel()

    override fun onDestroyView() {
        // Drops the tap lambda set in bindViewModel, which captures the view model.
        servicesAdapter.setListener(null)
        super.onDestroyView()
    }

    override fun bindViewModel(model: ServiceSelectionViewModel, dataBinding: FragmentServiceSelectionBinding) {
        // Observers are attached before the load starts, so its results and errors reach the
        // views.
        observeViewModel(model, dataBinding)

        // Must run before the next line, which reads selectedFaculty.
        model.setData(navArgs.selectedUniversity, navArgs.selectedFaculty)
        model.getServices(model.selectedFaculty.institutionCode)

        dataBinding.rvMostFrequentServices.adapter = mostFrequentAdapter
        dataBinding.rvServices.adapter = servicesAdapter

        servicesAdapter.setListener {
            // Only the item's name is handed to the view model.
            model.selectService(it.name)
        }

        dataBinding.searchBar.setSearchListener { model.searchService(it) }

        // Retry reloads the same institution code; if no action view is returned, no retry is
        // wired.
        dataBinding.errorServices.getTextViewErrorAction()?.click {
            model.getServices(model.selectedFaculty.institutionCode)
        }
    }

    private fun observeViewModel(model: ServiceSelectionViewModel, dataBinding: FragmentServiceSelectionBinding) {

        observe(model.mostFrequentServicesLiveData) {

            // An empty list hides the whole most-frequent group instead of showing an empty list.
            if (it.isNotEmpty()) {
                mostFrequentAdapter.submitList(it)
                dataBinding.groupMostFrequent.visible()
            } else {
                dataBinding.groupMostFrequent.gone()
            }
        }

        observe(model.servicesLiveData) {
            servicesAdapter.submitList(it)
        }

        observe(model.servicesErrorLiveData) {
            dataBinding.servicesErrorViewState = it
        }

        observe(model.mostFrequentServicesErrorLiveData) {
            dataBinding.mostFrequentErrorViewState = it
        }

        observe(model.serviceSelectionEvent) {
            // A null event returns from the observer before navigation, so nothing happens.
            val action =
                ServiceSelectionFragmentDirections.actionServiceSelectionFragmentToPaymentInformationFragment(
                    model.selectedUniversity,
                    model.selectedFaculty,
                    it ?: return@observe
                )
            findNavController().navigate(action)
        }
    }
}
