/*
 * Creates a CardPaymentConfirmationViewModel from one dependency that Koin resolves out of the
 * calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.payment.confirmation.CardPaymentConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CardPaymentConfirmationViewModelFactory : Function2<Scope, ParametersHolder, CardPaymentConfirmationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardPaymentConfirmationViewModel = CardPaymentConfirmationViewModel(
        scope.get(),
    )

    companion object {
        // The factory holds no state, so this one shared object can serve every injection.
        val instance = CardPaymentConfirmationViewModelFactory()
    }
}
