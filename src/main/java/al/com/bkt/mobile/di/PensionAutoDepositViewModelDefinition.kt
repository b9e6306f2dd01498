/*
 * Builds a PensionAutoDepositViewModel, resolving the pension repository and the StringProvider
 * from the given Koin scope by class alone.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit.PensionAutoDepositViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PensionAutoDepositViewModelDefinition {

    /**
     * Argument order follows the constructor: the repository comes first, then the StringProvider.
     */
    fun create(scope: Scope, params: ParametersHolder) =
        PensionAutoDepositViewModel(
            scope.get(PensionRepository::class, null, null),
            scope.get(StringProvider::class, null, null),
        )
}
