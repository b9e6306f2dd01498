/*
 * Supplies the credit-card online-limit view model to Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.details.onlinelimit.CreditCardOnlineLimitActivityViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for CreditCardOnlineLimitActivityViewModel.
 * No dependencies required.
 */
object CreditCardOnlineLimitActivityViewModelFactory {
    /**
     * Reads nothing from the scope or the parameters; each call constructs a new instance with no
     * arguments.
     */
    fun create(scope: Scope, parameters: ParametersHolder): CreditCardOnlineLimitActivityViewModel {
        return CreditCardOnlineLimitActivityViewModel()
    }
}
