/*
 * Builds an AddDepositViewModel by resolving each of its six constructor dependencies from a Koin
 * scope by type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddDepositViewModelFactory {
    fun createAddDepositViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AddDepositViewModel {
        // Each scope.get() infers the type to look up from the named parameter it fills.
        return AddDepositViewModel(
            depositRepository = scope.get(),
            stringProvider = scope.get(),
            depositProductMapper = scope.get(),
            jwtUtil = scope.get(),
            headerProvider = scope.get(),
            documentRepository = scope.get(),
        )
    }
}
