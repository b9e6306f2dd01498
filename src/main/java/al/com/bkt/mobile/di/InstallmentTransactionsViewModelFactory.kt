/*
 * Builds an InstallmentTransactionsViewModel from an installment repository and a string provider,
 * both resolved by type from the Koin scope given to invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InstallmentTransactionsViewModelFactory : (Scope, ParametersHolder) -> InstallmentTransactionsViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = InstallmentTransactionsViewModel(
            installmentRepository = scope.get(),
            stringProvider = scope.get()
        )

    companion object {
        // The factory is stateless, so this single instance can be handed to every registration.
        val instance = InstallmentTransactionsViewModelFactory()
    }
}
