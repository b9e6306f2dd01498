/*
 * Builds a BeneficiaryHeaderAdapter whose only dependency, a StringProvider, is looked up in the
 * Koin scope passed to create; parameters is not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryHeaderAdapter
import al.com.bkt.mobile.util.StringProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object BeneficiaryHeaderAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): BeneficiaryHeaderAdapter {
        // Koin's scope.get throws when no StringProvider definition can be resolved from this
        // scope, so the adapter is never built without one.
        return BeneficiaryHeaderAdapter(
            scope.get<StringProvider>()
        )
    }
}
