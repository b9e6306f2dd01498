/*
 * Creates an EAlbaniaPaymentViewModel with its no-argument constructor, so the Koin scope is not
 * queried for any dependency.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.EAlbaniaPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EAlbaniaPaymentViewModelDefinition {

    fun create(scope: Scope, params: ParametersHolder) =
        EAlbaniaPaymentViewModel()
}
