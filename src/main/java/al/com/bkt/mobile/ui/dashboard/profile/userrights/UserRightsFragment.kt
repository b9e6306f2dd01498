/*
 * Shows one customer's user rights of the type given in the navigation args, inside
 * BusinessProfileSettingsActivity. bindViewModel sets the toolbar title, asks the view model for
 * the rights, and gives the adapter its type before attaching it. It then sends search text to the
 * view model and starts observing the list and error LiveData. The adapter is provided by Koin.
 */
package al.com.bkt.mobile.ui.dashboard.profile.userrights

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.databinding.FragmentUserRightsBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.profile.businessprofile.BusinessProfileSettingsActivity

import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserRightsFragment : NavigationFragment<UserRightsViewModel, FragmentUserRightsBinding>() {

    private val adapter: UserRightAdapter by inject()

    val args: UserRightsFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_user_rights

    override fun getViewModel() = viewModel<UserRightsViewModel>()

    override fun bindViewModel(model: UserRightsViewModel, dataBinding: FragmentUserRightsBinding) {
        (activity as BusinessProfileSettingsActivity).setToolbarTitle(args.userRightType.title)
        model.getUserRights(args.customerNumber, args.userRightType)
        dataBinding.isMonetary = args.userRightType == UserRightType.MONETARY
        // The type must be set before attaching, because the adapter uses it to create and cast
        // its holders.
        dataBinding.rvUserRights.adapter = adapter.apply { userRightType = args.userRightType }
        dataBinding.searchBar.setSearchListener { model.searchUserRights(it) }
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: UserRightsViewModel,
        dataBinding: FragmentUserRightsBinding
    ) {
        // A null list is shown as an empty one.
        observe(model.getUserRightsLiveData()) { adapter.setItems(it.orEmpty()) }
        observe(model.errorUserRightsLiveData) { dataBinding.userRightsErrorViewState = it }
    }
}
