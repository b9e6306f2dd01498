/*
 * Supplies WithdrawalHistoryFilterViewModel to Koin through a stateless object that implements
 * Function2 of scope and parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.sms.history.filter.WithdrawalHistoryFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WithdrawalHistoryFilterViewModelFactory :
    Function2<Scope, ParametersHolder, WithdrawalHistoryFilterViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): WithdrawalHistoryFilterViewModel {
        // Needs no dependencies, so nothing is resolved and a new instance is returned on each
        // call.
        return WithdrawalHistoryFilterViewModel()
    }
}
