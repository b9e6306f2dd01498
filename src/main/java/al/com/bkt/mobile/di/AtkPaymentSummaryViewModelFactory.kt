/*
 * Builds an AtkPaymentSummaryViewModel from three dependencies resolved in the given Koin scope,
 * each matched by the type its constructor parameter declares.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary.AtkPaymentSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AtkPaymentSummaryViewModelFactory : (Scope, ParametersHolder) -> AtkPaymentSummaryViewModel {
    /**
     * Each call returns a new view model, and scope.get throws if no matching definition is
     * registered.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = AtkPaymentSummaryViewModel(
            repository = scope.get(),
            stringProvider = scope.get(),
            drawableProvider = scope.get()
        )

    companion object {
        val instance = AtkPaymentSummaryViewModelFactory()
    }
}
