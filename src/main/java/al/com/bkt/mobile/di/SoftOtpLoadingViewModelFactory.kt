/*
 * Builds SoftOtpLoadingViewModel for Koin by resolving all seven constructor arguments from the
 * scope in one invoke, and the companion holds a shared factory object.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpLoadingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for SoftOtpLoadingViewModel.
 */
internal class SoftOtpLoadingViewModelFactory : Function2<Scope, ParametersHolder, SoftOtpLoadingViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): SoftOtpLoadingViewModel {
        // Arguments resolve in order, each typed by its constructor position, and a single missing
        // definition stops the whole construction.
        return SoftOtpLoadingViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

    companion object {
        val instance = SoftOtpLoadingViewModelFactory()
    }
}
