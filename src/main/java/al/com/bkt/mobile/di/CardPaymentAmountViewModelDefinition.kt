/*
 * Gives Koin a definition that builds a CardPaymentAmountViewModel from a StringProvider and a
 * CreditCardPaymentRepository, both taken from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.ui.card.credit.payment.amount.CardPaymentAmountViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardPaymentAmountViewModelDefinition :
    Function2<Scope, ParametersHolder, CardPaymentAmountViewModel> {
    /**
     * Both lookups happen on each call, so the scope must already provide both types or
     * construction throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CardPaymentAmountViewModel =
        CardPaymentAmountViewModel(
            stringProvider = scope.get<StringProvider>(),
            creditCardPaymentRepository = scope.get<CreditCardPaymentRepository>()
        )

}
