/*
 * Base fragment for menu screens that shows items in a two-column vertical grid after filtering
 * them by the user's rights. bindViewModel wires the view model, adapter, layout manager and
 * spacing into FragmentMenuBinding. setItems filters the items, switches between the grid and an
 * empty illustration, and hands the result to the adapter.
 */
package al.com.bkt.mobile.base.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.ScopeManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.inject

/**
 * Base class for menu screens: shows the given items in a grid,
 * keeping only those the user has the right to see
 */
abstract class MenuFragment<V : MenuViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {

    override fun getLayoutId() = R.layout.fragment_menu

    /**
     * The safe cast yields null if the binding is not a FragmentMenuBinding, and then every view
     * update below does nothing.
     */
    private fun getMenuBinding() = binding as? FragmentMenuBinding

    val navigator: Navigator by inject()

    private val menuAdapter = MenuAdapter()

    private val scopeManager: ScopeManager by inject()


    override fun bindViewModel(model: V, dataBinding: B) {
        val layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        getMenuBinding()?.vm = model
        getMenuBinding()?.rvMenu?.adapter = menuAdapter
        getMenuBinding()?.rvMenu?.layoutManager = layoutManager
        getMenuBinding()?.rvMenu?.addItemDecoration(ItemOffsetDecoration(12))
    }

    fun setItems(menuItems: List<MenuItem>) {
        val list = mutableListOf<MenuItem>()
        // An item without a scope is always kept, and a scoped item is kept only if hasRight
        // grants it. For example, three items with one denied scope leave two.
        menuItems.forEach { item ->
            item.scope?.let {
                if (scopeManager.hasRight(it)) {
                    list.add(item)
                }
            } ?: kotlin.run {
                list.add(item)
            }
        }
        // An empty input, or one filtered down to nothing, shows the illustration instead of the
        // grid.
        if (list.isEmpty()) {
            getMenuBinding()?.rvMenu?.gone()
            getMenuBinding()?.illustrationEmpty?.visible()
        } else {
            getMenuBinding()?.rvMenu?.visible()
            getMenuBinding()?.illustrationEmpty?.gone()
        }
        menuAdapter.setItems(list)
    }

    fun setListener(listener: ((MenuItem) -> Unit)?) {
        menuAdapter.listener = listener
    }
}
