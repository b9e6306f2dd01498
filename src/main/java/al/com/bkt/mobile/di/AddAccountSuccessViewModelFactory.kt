/*
 * Builds AddAccountSuccessViewModel for Koin by pulling all three constructor arguments from the
 * scope passed in, and the companion holds one shared factory object for reuse.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.account.addaccount.success.AddAccountSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for AddAccountSuccessViewModel.
 */
internal class AddAccountSuccessViewModelFactory : Function2<Scope, ParametersHolder, AddAccountSuccessViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): AddAccountSuccessViewModel {
        // Each get() infers its type from the matching constructor parameter.
        return AddAccountSuccessViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

    companion object {
        val instance = AddAccountSuccessViewModelFactory()
    }
}
