/*
 * Lists the company users passed in as a navigation argument, filters them from the search bar and
 * opens a user's detail screen on tap.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuserlist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentCompanyUserListBinding

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyUserListFragment :
    NavigationFragment<CompanyUserListViewModel, FragmentCompanyUserListBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_company_user_list

    private val adapter: CompanyUserAdapter by inject()

    override fun getViewModel(): Lazy<CompanyUserListViewModel> = viewModel()

    val args: CompanyUserListFragmentArgs by navArgs()

    override fun bindViewModel(model: CompanyUserListViewModel, dataBinding: FragmentCompanyUserListBinding) {
        dataBinding.rvUsers.adapter = adapter
        // The tapped user becomes the argument of the navigation action to the company user
        // screen.
        adapter.itemClickedListener = {
            it.let {
                findNavController().navigate(CompanyUserListFragmentDirections.actionCompanyUserListFragmentToCompanyUserFragment(it))
            }
        }

        // The argument is turned into a List, and setItems copies its entries into the adapter's
        // own list.
        adapter.setItems(args.companyUserList.toList())

        dataBinding.searchBar.setSearchListener {
            // Each search text goes to the adapter's Filter, which filters asynchronously and then
            // refreshes the visible list.
            adapter.filter.filter(it)
        }
    }
}
