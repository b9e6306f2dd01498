/*
 * Builds an SmsWithdrawalViewModel as a Koin definition from a repository plus drawable and string
 * providers, all fetched from the scope passed to invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmsWithdrawalViewModelFactory : (Scope, ParametersHolder) -> SmsWithdrawalViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = SmsWithdrawalViewModel(
        repository = scope.get(),
        drawableProvider = scope.get(),
        stringProvider = scope.get()
    )
}
