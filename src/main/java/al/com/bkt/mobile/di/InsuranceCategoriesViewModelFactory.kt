/*
 * Creates the insurance categories view model around one insurance repository taken from the given
 * Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsuranceCategoriesViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): InsuranceCategoriesViewModel {
        // The lookup is eager, so a missing definition fails as soon as create is called.
        return InsuranceCategoriesViewModel(
            scope.get<InsuranceRepository>(),
        )
    }
}
