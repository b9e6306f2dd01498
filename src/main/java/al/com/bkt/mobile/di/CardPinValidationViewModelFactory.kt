/*
 * Builds a CardPinValidationViewModel by resolving its seven collaborators from the Koin scope
 * passed in, among them token elevation, soft OTP and credit and debit card dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.tokenelevation.cardpin.CardPinValidationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CardPinValidationViewModelFactory : (Scope, ParametersHolder) -> CardPinValidationViewModel {
    /**
     * Named arguments let each scope.get infer its type from the matching constructor parameter,
     * so their order here does not matter.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = CardPinValidationViewModel(
            tokenElevationRepository = scope.get(),
            instanceDataProvider = scope.get(),
            softOtpManager = scope.get(),
            customerIdProvider = scope.get(),
            tokenProvider = scope.get(),
            creditCardRepository = scope.get(),
            debitCardRepository = scope.get()
        )

    companion object {
        val instance = CardPinValidationViewModelFactory()
    }
}
