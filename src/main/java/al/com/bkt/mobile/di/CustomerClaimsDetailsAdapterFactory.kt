/*
 * Constructs a separate CustomerClaimsDetailsAdapter for each request, using its no-argument
 * constructor, so no scope lookup takes place.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsDetailsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomerClaimsDetailsAdapterFactory : (Scope, ParametersHolder) -> CustomerClaimsDetailsAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomerClaimsDetailsAdapter {
        return CustomerClaimsDetailsAdapter()
    }
}
