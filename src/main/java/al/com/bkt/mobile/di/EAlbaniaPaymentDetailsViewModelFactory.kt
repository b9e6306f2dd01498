/*
 * Builds an EAlbaniaPaymentDetailsViewModel from a repository and an account mapper, both resolved
 * from a Koin scope by the types of the constructor parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail.EAlbaniaPaymentDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EAlbaniaPaymentDetailsViewModelFactory {
    fun createEAlbaniaPaymentDetailsViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): EAlbaniaPaymentDetailsViewModel {
        return EAlbaniaPaymentDetailsViewModel(
            repository = scope.get(),
            accountMapper = scope.get(),
        )
    }
}
