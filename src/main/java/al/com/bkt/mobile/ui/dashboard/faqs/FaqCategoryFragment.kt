/*
 * Shows the questions of one FAQ category. It shares the FaqViewModel with the other FAQ screens,
 * reads the category title from its navigation arguments and loads the matching entries into an
 * adapter from the Koin scope when the base class binds the view model.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentFaqsCategoryBinding
import androidx.navigation.fragment.navArgs
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class FaqCategoryFragment : NavigationFragment<FaqViewModel, FragmentFaqsCategoryBinding>() {

    override fun getLayoutId() = R.layout.fragment_faqs_category

    override fun getViewModel(): Lazy<FaqViewModel> = sharedViewModel()

    private val adapterLazy = lazy(SYNCHRONIZED) { getKoinScope().get<FaqAdapter>() }
    private val adapter: FaqAdapter by adapterLazy

    private val argsLazy = navArgs<FaqCategoryFragmentArgs>()
    private val args: FaqCategoryFragmentArgs by argsLazy

    override fun bindViewModel(model: FaqViewModel, dataBinding: FragmentFaqsCategoryBinding) {
        // The title is the category that FaqInitialFragment passes when a category row is tapped.
        // The list is read once per bind rather than observed, so later changes in the view model
        // do not reach this screen.
        adapter.setItems(model.getFaqCategoriesByName(args.title))
        dataBinding.rvMostFrequentQuestions.adapter = adapter
    }
}
