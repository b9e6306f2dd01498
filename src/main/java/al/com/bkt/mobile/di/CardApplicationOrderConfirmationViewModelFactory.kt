/*
 * Builds the order-confirmation view model for a card application by pulling its four
 * collaborators out of a Koin scope, so a Koin definition can hand construction off to this
 * object.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.mapper.CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper
import al.com.bkt.mobile.ui.card.credit.application.orderconfirmation.CardApplicationOrderConfirmationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for CardApplicationOrderConfirmationViewModel.
 * Retrieves CreditCardApplicationRepository, DocumentRepository,
 * CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper, and StringProvider
 * from the Koin scope.
 */
object CardApplicationOrderConfirmationViewModelFactory {
    /**
     * Needs a scope with default, unqualified bindings for all four types, because each lookup
     * passes no qualifier and no parameters; Koin throws if any binding is missing.
     */
    fun create(scope: Scope, parameters: ParametersHolder): CardApplicationOrderConfirmationViewModel {
        // Arguments are positional, so their order must follow the constructor; the StringProvider
        // looked up is the bktutil type named in the imports.
        return CardApplicationOrderConfirmationViewModel(
            scope.get(CreditCardApplicationRepository::class, null, null),
            scope.get(DocumentRepository::class, null, null),
            scope.get(CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper::class, null, null),
            scope.get(StringProvider::class, null, null)
        )
    }
}
