/*
 * Supplies Koin with a new company user list view model on each call. It uses the no-argument
 * constructor, so nothing is resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompanyUserListViewModelFactory : Function2<Scope, ParametersHolder, CompanyUserListViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): CompanyUserListViewModel {
        return CompanyUserListViewModel(
        )
    }
}
