/*
 * Builds a PoliceCodeValidationViewModel with a single unirefRepository resolved from the Koin
 * scope; a missing definition for its type makes Koin throw.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.PoliceCodeValidationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PoliceCodeValidationViewModelFactory {
    fun createPoliceCodeValidationViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): PoliceCodeValidationViewModel {
        return PoliceCodeValidationViewModel(
            unirefRepository = scope.get(),
        )
    }
}
