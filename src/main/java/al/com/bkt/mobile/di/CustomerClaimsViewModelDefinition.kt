/*
 * Builds a CustomerClaimsViewModel from a Koin scope, resolving the claims repository and the
 * StringProvider by class.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomerClaimsViewModelDefinition {

    /**
     * The two get calls are positional arguments, so their order must match the constructor's
     * parameter order.
     */
    fun create(scope: Scope, params: ParametersHolder) =
        CustomerClaimsViewModel(
            scope.get(CustomerClaimsRepository::class, null, null),
            scope.get(StringProvider::class, null, null),
        )
}
