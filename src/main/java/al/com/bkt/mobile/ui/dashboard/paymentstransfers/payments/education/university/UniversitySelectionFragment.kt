/*
 * Shows a searchable list of universities and, once one is picked, navigates to faculty selection
 * with it. Binding wires search input, retry and item taps to the view model, starts the first
 * load, then observes the list, error state and selection event.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentUniversitySelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UniversitySelectionFragment : BaseFragment<UniversitySelectionViewModel, FragmentUniversitySelectionBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_university_selection

    override fun getViewModel(): Lazy<UniversitySelectionViewModel> = viewModel()

    private val adapter by inject<SelectionAdapter>()

    override fun bindViewModel(
        model: UniversitySelectionViewModel,
        dataBinding: FragmentUniversitySelectionBinding
    ) {

        dataBinding.rvUniversities.adapter = adapter

        dataBinding.searchBar.setSearchListener(model::searchUniversity)

        model.getUniversities()

        // The error view's action, when it exists, reruns the same load as the initial call.
        dataBinding.errorUniversities.getTextViewErrorAction()?.click {
            model.getUniversities()
        }
        // Only the tapped item's id goes to the view model; the selection event supplies the value
        // passed on.
        adapter.setListener {
            model.selectUniversity(it.id)
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        viewModel: UniversitySelectionViewModel,
        dataBinding: FragmentUniversitySelectionBinding
    ) = with(viewModel) {
        observe(universitiesLiveData, adapter::submitList)
        observe(universitiesErrorLiveData, dataBinding::setErrorViewState)
        observe(universitySelectionEvent) {
            // Null events are skipped, so navigation happens only for a non-null selection.
            it?.let {
                findNavController().navigate(
                    UniversitySelectionFragmentDirections.actionUniversitySelectionFragmentToFacultySelectionFragment(
                        selectedUniversity = it
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // The listener lambda captures the view model, so it is detached when the view is
        // destroyed.
        adapter.setListener(null)
        super.onDestroyView()
    }
}
