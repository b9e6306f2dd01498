/*
 * Supplies UpdateProfileEmailViewModel to Koin, resolving its single constructor dependency from
 * the scope given to invoke.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for UpdateProfileEmailViewModel.
 */
internal class UpdateProfileEmailViewModelFactory : Function2<Scope, ParametersHolder, UpdateProfileEmailViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): UpdateProfileEmailViewModel {
        // A fresh view model is returned per call, and only the factory object in the companion is
        // shared.
        return UpdateProfileEmailViewModel(
            scope.get()
        )
    }

    companion object {
        val instance = UpdateProfileEmailViewModelFactory()
    }
}
