/*
 * Builds a CardPaymentSelectionViewModel from six collaborators resolved in the Koin scope it
 * receives: two credit card repositories, two card mappers, a string provider and a scope manager.
 * Its type matches a Koin definition function, which takes a scope and parameters and returns the
 * instance.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.mapper.CreditCardToCardItemModelMapper
import al.com.bkt.mobile.mapper.CreditCardToSelectedCardDataMapper
import al.com.bkt.mobile.ui.card.credit.payment.cardselection.CardPaymentSelectionViewModel
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardPaymentSelectionViewModelCreator : (Scope, ParametersHolder) -> CardPaymentSelectionViewModel {
    /**
     * Arguments are positional, so their order must follow the constructor's, and a type the scope
     * cannot resolve makes get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardPaymentSelectionViewModel =
        CardPaymentSelectionViewModel(
            scope.get<CreditCardPaymentRepository>(),
            scope.get<CreditCardRepository>(),
            scope.get<CreditCardToCardItemModelMapper>(),
            scope.get<CreditCardToSelectedCardDataMapper>(),
            scope.get<StringProvider>(),
            scope.get<ScopeManager>(),
        )
}
