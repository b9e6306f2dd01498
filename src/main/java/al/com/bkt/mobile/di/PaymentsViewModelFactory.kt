/*
 * Koin factory for PaymentsViewModel, which has an empty constructor, so the scope and the
 * parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentsViewModelFactory : (Scope, ParametersHolder) -> PaymentsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentsViewModel =
        PaymentsViewModel()
}
