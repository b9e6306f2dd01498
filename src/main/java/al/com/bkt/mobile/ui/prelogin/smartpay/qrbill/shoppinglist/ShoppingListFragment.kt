/*
 * Lists the shopping items passed in as a navigation argument. The adapter comes from Koin lazily
 * on first use. bindViewModel attaches it to the RecyclerView and fills it from the argument
 * array; the view model is not read here.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentShoppingListBinding
import al.com.bkt.mobile.framework.BaseFragment
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShoppingListFragment :
    BaseFragment<ShoppingListViewModel, FragmentShoppingListBinding>() {

    private val adapter: ShoppingListAdapter by lazy {
        get<ShoppingListAdapter>()
    }
    private val args: ShoppingListFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_shopping_list
    override fun getViewModel(): Lazy<ShoppingListViewModel> = viewModel()

    override fun bindViewModel(
        model: ShoppingListViewModel,
        dataBinding: FragmentShoppingListBinding
    ) {
        with(dataBinding) {
            rvItems.adapter = adapter
        }
        // Safe to repeat because setItems clears first, so rows never duplicate.
        adapter.setItems(args.shoppingItems)
    }
}
