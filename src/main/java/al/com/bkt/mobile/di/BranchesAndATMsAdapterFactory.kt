/*
 * Koin definition function that returns a new BranchesAndATMsAdapter on every invoke, reading
 * nothing from the scope or the call parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.queueticket.BranchesAndATMsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BranchesAndATMsAdapterFactory : (Scope, ParametersHolder) -> BranchesAndATMsAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BranchesAndATMsAdapter = BranchesAndATMsAdapter()

    companion object {
        val instance = BranchesAndATMsAdapterFactory()
    }
}
