/*
 * Produces CloseDepositViewModel for Koin, filling both constructor arguments from the scope given
 * to invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.deposit.currentdeposits.close.CloseDepositViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for CloseDepositViewModel.
 */
internal class CloseDepositViewModelFactory : Function2<Scope, ParametersHolder, CloseDepositViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): CloseDepositViewModel {
        // The get() calls run left to right, each typed by its parameter position, so swapping two
        // differently typed constructor parameters needs no change here.
        return CloseDepositViewModel(
            scope.get(),
            scope.get()
        )
    }

    companion object {
        val instance = CloseDepositViewModelFactory()
    }
}
