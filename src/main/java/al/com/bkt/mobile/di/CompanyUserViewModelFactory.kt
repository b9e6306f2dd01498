/*
 * Supplies CompanyUserViewModel instances to Koin through a stateless object that implements a
 * two-argument function.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.companyuser.CompanyUserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompanyUserViewModelFactory :
    Function2<Scope, ParametersHolder, CompanyUserViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CompanyUserViewModel {
        // Constructed without arguments, giving one new object per call.
        return CompanyUserViewModel()
    }
}
