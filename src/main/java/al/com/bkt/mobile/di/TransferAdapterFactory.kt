/*
 * Koin definition function producing a fresh TransferAdapter on every invoke; no dependencies are
 * resolved, and the parameters holder is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransferAdapterFactory : (Scope, ParametersHolder) -> TransferAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferAdapter = TransferAdapter()

    companion object {
        val instance = TransferAdapterFactory()
    }
}
