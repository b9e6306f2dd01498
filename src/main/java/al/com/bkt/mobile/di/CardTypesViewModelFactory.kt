/*
 * Builds the card-types view model from three collaborators resolved in a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardTypesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for CardTypesViewModel.
 * Retrieves PublicCardRepository, AuthStringProvider, and HeaderProvider from the Koin scope.
 */
object CardTypesViewModelFactory {
    /**
     * Each lookup passes no qualifier and no parameters, so only the scope's default binding of
     * each type can satisfy it, and Koin throws if one is absent.
     */
    fun create(scope: Scope, parameters: ParametersHolder): CardTypesViewModel {
        // Repository, string provider, then header provider: this order must match the
        // constructor.
        return CardTypesViewModel(
            scope.get(PublicCardRepository::class, null, null),
            scope.get(AuthStringProvider::class, null, null),
            scope.get(HeaderProvider::class, null, null)
        )
    }
}
