package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.faculty

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentFacultySelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university.SelectionAdapter
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment which uses the corresponding [viewModel] to handle
 * the [Faculty] selection for the education payment flow
 */
class FacultySelectionFragment :
    BaseFragment<FacultySelectionViewModel, FragmentFacultySelectionBinding>() {

    // injected adapter
    private val adapter by inject<SelectionAdapter>()

    // injected viewModel
    override fun getViewModel(): Lazy<FacultySelectionViewModel> = viewModel()

    // navArguments from jetpack navigation
    private val navArgs: FacultySelectionFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_faculty_selection

    override fun bindViewModel(
        model: FacultySelectionViewModel,
        dataBinding: FragmentFacultySelectionBinding
    ) {

        // selectedUniversity is set first because the fetch below and the navigation on selection
        // both read it from the model.
        with(model) {
            // obtained selected university from the navargs
            selectedUniversity = navArgs.selectedUniversity

            // fetches faculties when opening the fragment
            getFaculties(selectedUniversity?.universityName.orEmpty())
            // sets the adapter
            dataBinding.rvFaculties.adapter = adapter

            // sets the search listener and starts searching
            dataBinding.searchBar.setSearchListener {
                searchFaculty(it)
            }

            // sets the on click listener for the try again action
            dataBinding.errorFaculties.getTextViewErrorAction()?.click {
                // Retry repeats the first fetch with the same university name, falling back to an
                // empty string when no university was passed.
                getFaculties(selectedUniversity?.universityName.orEmpty())
            }

            // on click listener update the selected faculty
            adapter.setListener {
                selectFaculty(it.id)
            }
        }
        // Observers are registered after the adapter is attached, so the first faculty list has a
        // target.
        observeViewModel(dataBinding = dataBinding, model = model)
    }

    // observe and update ui when changed
    private fun observeViewModel(
        dataBinding: FragmentFacultySelectionBinding,
        model: FacultySelectionViewModel
    ) = with(model) {
        observe(this@FacultySelectionFragment, facultiesLiveData) {
            adapter.submitList(it)
        }

        observe(this@FacultySelectionFragment, errorFacultiesLiveData) {
            dataBinding.errorViewState = it
        }

        observe(this@FacultySelectionFragment, facultySelectionEvent) {
            // Null event values are ignored, so only a real selection triggers navigation.
            it?.let {
                // Navigation needs both a selected faculty and the university taken from the nav
                // args; if the university is null, a selection does nothing.
                model.selectedUniversity?.let { university ->
                    findNavController().navigate(
                        FacultySelectionFragmentDirections
                            .actionFacultySelectionFragmentToServiceSelectionFragment(
                                university, it
                            )
                    )
                }

            }
        }
    }
}
