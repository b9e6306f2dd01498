/*
 * Shows insurance categories in a list and navigates to subcategory selection when one is tapped;
 * the view model fetches the categories and exposes them through LiveData. Binding sets up the
 * adapter, tap listener, spacing and retry action before observing, so the first list emitted
 * reaches an adapter already attached to the RecyclerView. Each error-state emission is assigned
 * directly to the binding's categoriesErrorViewState variable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.base.menu.ItemOffsetDecoration
import al.com.bkt.mobile.databinding.FragmentInsuranceCategoriesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceCategoriesFragment :
    NavigationFragment<InsuranceCategoriesViewModel, FragmentInsuranceCategoriesBinding>() {

    private val categoryAdapter: InsuranceCategoryAdapter by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_insurance_categories
    }

    override fun getViewModel(): Lazy<InsuranceCategoriesViewModel> {
        return viewModel()
    }

    override fun bindViewModel(
        model: InsuranceCategoriesViewModel,
        dataBinding: FragmentInsuranceCategoriesBinding
    ) {
        dataBinding.vm = model
        dataBinding.rvMenu.adapter = categoryAdapter
        // The tapped category's id and name are passed as navigation arguments to the subcategory
        // screen.
        categoryAdapter.setListener { category ->
            findNavController().navigate(
                InsuranceCategoriesFragmentDirections.actionInsuranceCategoriesFragmentToSubcategorySelectionFragment(
                    category.id,
                    category.name
                )
            )
        }
        dataBinding.rvMenu.addItemDecoration(ItemOffsetDecoration(16))

        // Retry runs the same fetch again, and its results arrive through the observers below
        // rather than here.
        dataBinding.layoutErrorCategories.tvTryAgain.click {
            model.getInsuranceCategories()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        viewModel: InsuranceCategoriesViewModel,
        baseBinding: FragmentInsuranceCategoriesBinding
    ) {
        observe(viewModel.getInsuranceCategoriesLiveData()) {
            categoryAdapter.setItems(it)
        }
        observe(viewModel.getErrorInsuranceCategoriesLiveData()) {
            baseBinding.categoriesErrorViewState = it
        }
    }

    companion object {
        const val VEHICLE_INSURANCE_CODE = "Car"
    }
}
