/*
 * Produces a new InstitutionsAdapter on every create call with no constructor arguments; the Koin
 * scope and parameters holder are not consulted.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.InstitutionsAdapter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object InstitutionsAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): InstitutionsAdapter {
        return InstitutionsAdapter()
    }
}
