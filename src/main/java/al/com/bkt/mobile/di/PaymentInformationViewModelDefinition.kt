/*
 * Builds a PaymentInformationViewModel on each invocation from two scope lookups, its repository
 * and account mapper. Each one is resolved by its constructor parameter's type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment.PaymentInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentInformationViewModelDefinition : (Scope, ParametersHolder) -> PaymentInformationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = PaymentInformationViewModel(
        repository = scope.get(),
        accountMapper = scope.get()
    )
}
