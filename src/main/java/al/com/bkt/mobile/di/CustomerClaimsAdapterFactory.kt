/*
 * Hands Koin a newly constructed CustomerClaimsAdapter on every call, with no dependencies looked
 * up in the provided scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomerClaimsAdapterFactory : (Scope, ParametersHolder) -> CustomerClaimsAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomerClaimsAdapter {
        return CustomerClaimsAdapter()
    }
}
