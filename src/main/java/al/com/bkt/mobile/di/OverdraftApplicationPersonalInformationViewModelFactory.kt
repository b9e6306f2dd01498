/*
 * Builds an OverdraftApplicationPersonalInformationViewModel from a repository and three mappers,
 * all resolved from a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.overdraft.application.personalinformation.OverdraftApplicationPersonalInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OverdraftApplicationPersonalInformationViewModelFactory {
    fun createOverdraftApplicationPersonalInformationViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): OverdraftApplicationPersonalInformationViewModel {
        // Each scope.get() resolves by the parameter's type, so every mapper type must have its
        // own Koin definition reachable from this scope.
        return OverdraftApplicationPersonalInformationViewModel(
            repository = scope.get(),
            customerInformationMapper = scope.get(),
            customerFieldMapper = scope.get(),
            bktBranchMapper = scope.get(),
        )
    }
}
