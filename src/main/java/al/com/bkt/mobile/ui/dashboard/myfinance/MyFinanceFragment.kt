/*
 * Builds a pager with one page per tab the view model allows and labels the tab strip with the tab
 * titles. Each page's fragment is picked from the scope stored with that tab, so positions shift
 * when a right is missing.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMyFinanceBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.BudgetFragment
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewFragment
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsFragment
import al.com.bkt.mobile.util.Scope
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The my finance tab of the dashboard: its overview, transactions and budget pages, as far as the
 * customer has the right to them.
 */
class MyFinanceFragment : BaseFragment<MyFinanceViewModel, FragmentMyFinanceBinding>() {

    override fun getLayoutId() = R.layout.fragment_my_finance

    override fun getViewModel(): Lazy<MyFinanceViewModel> = viewModel()

    override fun bindViewModel(viewModel: MyFinanceViewModel, dataBinding: FragmentMyFinanceBinding) {
        // Read once; the adapter and the mediator index the same list.
        val tabs = viewModel.tabs
        dataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            // Example: without the transactions right the tabs are overview and budget, so
            // position 1 makes a BudgetFragment; any other scope makes the overview.
            override fun createFragment(position: Int): Fragment = when (tabs[position].first) {
                Scope.TRANSACTIONS -> TransactionsFragment()
                Scope.BUDGET -> BudgetFragment()
                else -> OverviewFragment()
            }
        }
        // attach needs the adapter set above, or it throws.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
            tab.text = tabs[position].second
        }.attach()
    }
}
