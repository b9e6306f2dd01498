/*
 * Builds MobileRechargeDetailsViewModel for Koin, resolving all four constructor arguments from
 * the scope passed to invoke, and the companion keeps one shared factory object.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.MobileRechargeDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for MobileRechargeDetailsViewModel.
 */
internal class MobileRechargeDetailsViewModelFactory : Function2<Scope, ParametersHolder, MobileRechargeDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): MobileRechargeDetailsViewModel {
        // Each get() takes its type from the constructor parameter at the same position, so adding
        // a parameter means adding a get() here.
        return MobileRechargeDetailsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

    companion object {
        val instance = MobileRechargeDetailsViewModelFactory()
    }
}
