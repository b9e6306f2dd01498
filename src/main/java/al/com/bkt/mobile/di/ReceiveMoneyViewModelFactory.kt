/*
 * Supplies Koin with a ReceiveMoneyViewModel created without arguments, so the scope and
 * parameters passed to invoke play no part.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.ReceiveMoneyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for ReceiveMoneyViewModel.
 */
internal class ReceiveMoneyViewModelFactory : Function2<Scope, ParametersHolder, ReceiveMoneyViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): ReceiveMoneyViewModel {
        // A new view model comes back on every call.
        return ReceiveMoneyViewModel()
    }

    companion object {
        val instance = ReceiveMoneyViewModelFactory()
    }
}
