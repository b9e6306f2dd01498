/*
 * Returns a newly made LinkedIpsAccountAdapter for each Koin request, built with no arguments and
 * no lookup in the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.account.summary.settings.LinkedIpsAccountAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LinkedIpsAccountAdapterFactory : (Scope, ParametersHolder) -> LinkedIpsAccountAdapter {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LinkedIpsAccountAdapter {
        return LinkedIpsAccountAdapter()
    }
}
