/*
 * Builds a ServiceSelectionViewModel from two dependencies fetched from the Koin scope. Each is
 * matched by the type of the corresponding constructor parameter.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.service.ServiceSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceSelectionViewModelFactory : Function2<Scope, ParametersHolder, ServiceSelectionViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ServiceSelectionViewModel(scope.get(), scope.get())
}
