/*
 * Builds a PensionPaymentSuccessViewModel from a pension repository and a mapper, both resolved
 * from a Koin scope by the type each constructor parameter declares.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.success.PensionPaymentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PensionPaymentSuccessViewModelFactory {
    fun createPensionPaymentSuccessViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): PensionPaymentSuccessViewModel {
        return PensionPaymentSuccessViewModel(
            pensionRepository = scope.get(),
            mapper = scope.get(),
        )
    }
}
