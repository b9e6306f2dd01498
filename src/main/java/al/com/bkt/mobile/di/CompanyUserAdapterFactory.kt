/*
 * Creates a fresh CompanyUserAdapter on each call; the adapter takes no constructor arguments, so
 * nothing is resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompanyUserAdapterFactory : (Scope, ParametersHolder) -> CompanyUserAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CompanyUserAdapter {
        return CompanyUserAdapter()
    }

}
