/*
 * Builds a DepositInformationViewModel for Koin by resolving the deposit repository and the string
 * provider from the given scope. Call parameters are not used.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.DepositInformationViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositInformationViewModelFactory : (Scope, ParametersHolder) -> DepositInformationViewModel {
    /**
     * Each call constructs a new view model instead of returning a cached one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositInformationViewModel =
        DepositInformationViewModel(
            scope.get<DepositRepository>(),
            scope.get<StringProvider>()
        )
}
