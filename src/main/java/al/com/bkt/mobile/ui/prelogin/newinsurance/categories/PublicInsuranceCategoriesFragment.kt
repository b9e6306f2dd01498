/*
 * Shows insurance categories in a list that is redrawn for each state emitted by its view model.
 * Tapping a category navigates to its subcategories with the category id. The error layout's retry
 * link asks the view model to reload, and the result comes back through the same state.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.categories

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.base.menu.ItemOffsetDecoration
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceCategoriesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoryAdapter
import al.com.bkt.mobile.util.collectState
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PublicInsuranceCategoriesFragment :
    NavigationFragment<PublicInsuranceCategoriesViewModel, FragmentPublicInsuranceCategoriesBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_public_insurance_categories

    override fun getViewModel(): Lazy<PublicInsuranceCategoriesViewModel> = viewModel()

    private val insuranceCategoryAdapter: InsuranceCategoryAdapter by inject()

    override fun bindViewModel(
        model: PublicInsuranceCategoriesViewModel,
        dataBinding: FragmentPublicInsuranceCategoriesBinding
    ) {
        // The adapter is attached before state collection starts, so the first render always has a
        // list to fill.
        setupRecyclerView()
        collectState(model.uiState, ::renderView)
    }

    private fun setupRecyclerView() {
        binding.rvMenu.adapter = insuranceCategoryAdapter
        // Only the category id goes to the next screen, through the generated navigation action.
        insuranceCategoryAdapter.setListener { category ->
            findNavController().navigate(
                PublicInsuranceCategoriesFragmentDirections
                    .actionInsuranceCategoriesFragmentToInsuranceSubCategoriesFragment(category.id)
            )
        }

        binding.rvMenu.addItemDecoration(ItemOffsetDecoration(16))

        binding.layoutErrorCategories.tvTryAgain.click {
            // The reload result is not handled here; it reaches the screen through uiState and
            // renderView.
            vModel().getInsuranceCategories()
        }
    }

    private fun renderView(uiState: PublicInsuranceCategoriesUiState) {
        // Each state replaces the full item list, and the empty illustration and error view are
        // set from the same state, so all three reflect one snapshot.
        insuranceCategoryAdapter.setItems(uiState.insuranceCategories)
        binding.illustrationEmpty.isVisible = uiState.isCategoriesEmpty()

        binding.layoutErrorCategories.setErrorViewState(uiState.error)
    }
}
