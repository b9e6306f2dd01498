/*
 * Builds a MoneyRequestSettingsSuccessViewModel that receives an event bus from the supplied Koin
 * scope; which bus instance it gets depends on how that scope defines it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.success.MoneyRequestSettingsSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MoneyRequestSettingsSuccessViewModelFactory : (Scope, ParametersHolder) -> MoneyRequestSettingsSuccessViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = MoneyRequestSettingsSuccessViewModel(
            eventBus = scope.get()
        )

    companion object {
        // One reusable factory, since it carries no state.
        val instance = MoneyRequestSettingsSuccessViewModelFactory()
    }
}
