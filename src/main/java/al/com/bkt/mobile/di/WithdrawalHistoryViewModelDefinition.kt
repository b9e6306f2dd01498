/*
 * Builds a WithdrawalHistoryViewModel on each invocation and resolves its repository, drawable
 * provider and string provider from the Koin scope by declared parameter type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.sms.history.WithdrawalHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WithdrawalHistoryViewModelDefinition : (Scope, ParametersHolder) -> WithdrawalHistoryViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = WithdrawalHistoryViewModel(
        repository = scope.get(),
        drawableProvider = scope.get(),
        stringProvider = scope.get()
    )
}
