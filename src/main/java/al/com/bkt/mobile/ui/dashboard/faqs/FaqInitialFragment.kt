/*
 * Shows the FAQ start screen with two lists, frequent questions and category names. Each list is
 * filled from LiveData on the shared FaqViewModel and has its own adapter from the Koin scope.
 * Tapping a category navigates to FaqCategoryFragment with that category as its argument.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentFaqsInitialBinding
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class FaqInitialFragment : NavigationFragment<FaqViewModel, FragmentFaqsInitialBinding>() {

    override fun getLayoutId() = R.layout.fragment_faqs_initial

    override fun getViewModel(): Lazy<FaqViewModel> = sharedViewModel()

    private val adapterLazy = lazy(SYNCHRONIZED) { getKoinScope().get<FaqAdapter>() }
    private val adapter: FaqAdapter by adapterLazy

    private val categoriesAdapterLazy = lazy(SYNCHRONIZED) { getKoinScope().get<FaqCategoriesAdapter>() }
    private val categoriesAdapter: FaqCategoriesAdapter by categoriesAdapterLazy

    override fun bindViewModel(model: FaqViewModel, dataBinding: FragmentFaqsInitialBinding) {

        // The listener is set before the observers attach any adapter, so it is already in place
        // when the first category rows appear.
        categoriesAdapter.setItemClickListener { category ->
            findNavController()
                .navigate(
                    FaqInitialFragmentDirections.actionToFaqCategoryFragment(category)
                )
        }

        with(model) {
            observe(getFrequentQuestionLiveData()) { it ->
                adapter.setItems(it)
                // Each list stays empty until its LiveData emits a first value. Every emission
                // sets new items and reassigns the same adapter instance to the RecyclerView.
                dataBinding.rvMostFrequentQuestions.adapter = adapter
            }
            observe(getFaqCategoryNamesLiveData()) {
                categoriesAdapter.setItems(it)
                dataBinding.rvCategories.adapter = categoriesAdapter
            }
        }
    }
}
