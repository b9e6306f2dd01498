/*
 * Creates the insurance PaymentViewModel from three scope lookups: the insurance repository, the
 * transfer repository and the account mapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.payment.PaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsurancePaymentViewModelFactory :
    Function2<Scope, ParametersHolder, PaymentViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PaymentViewModel {
        // The order follows the constructor's parameters. Resolution happens on every invocation,
        // and an unregistered type makes the whole creation fail.
        return PaymentViewModel(
            scope.get<InsuranceRepository>(),
            scope.get<TransferRepository>(),
            scope.get<AccountMapper>(),
        )
    }
}
