/*
 * Shows a company user received through navigation arguments and lets each of five rights buttons
 * open the user rights screen. Every button passes a different right type together with that
 * user's customer number, so the rights screen knows both which right and which user to show.
 */
package al.com.bkt.mobile.ui.dashboard.profile.companyuser

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.databinding.FragmentCompanyUserBinding
import al.com.bkt.mobile.extensions.click
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyUserFragment : NavigationFragment<CompanyUserViewModel, FragmentCompanyUserBinding>() {

    override fun getViewModel(): Lazy<CompanyUserViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_company_user

    /**
     * navArgs resolves this lazily, so it must not be read before the fragment has its arguments;
     * bindViewModel reads it for both the display and the navigation.
     */
    val args: CompanyUserFragmentArgs by navArgs()

    override fun bindViewModel(model: CompanyUserViewModel, dataBinding: FragmentCompanyUserBinding) {
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        dataBinding.lifecycleOwner = this
        dataBinding.companyUser = args.companyUser

        // All five buttons share this one action and differ only in the right type passed in.
        val onRightSelected: (UserRightType) -> Unit = {
            findNavController().navigate(
                CompanyUserFragmentDirections.actionCompanyUserFragmentToUserRightsFragment(
                    it, args.companyUser.customerNumber
                )
            )
        }

        dataBinding.btnRightsMonetary.click { onRightSelected(UserRightType.MONETARY) }
        dataBinding.btnRightsNonMonetary.click { onRightSelected(UserRightType.NON_MONETARY) }
        dataBinding.btnRightsAuthorizer.click { onRightSelected(UserRightType.AUTHORIZER) }
        dataBinding.btnRightsChecker.click { onRightSelected(UserRightType.CHECKER) }
        dataBinding.btnRightsMonitoring.click { onRightSelected(UserRightType.MONITORING) }
    }
}
