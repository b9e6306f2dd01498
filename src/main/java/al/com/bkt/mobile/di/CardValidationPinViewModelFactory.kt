/*
 * Creates CardValidationPinViewModel for Koin, passing it the PublicCardRepository resolved from
 * the requesting scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.ui.cardvalidation.pin.CardValidationPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardValidationPinViewModelFactory : Function2<Scope, ParametersHolder, CardValidationPinViewModel> {
    /**
     * A new view model is built each time Koin calls this, while the repository's lifetime follows
     * its own definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardValidationPinViewModel =
        CardValidationPinViewModel(
            scope.get<PublicCardRepository>()
        )
}
