/*
 * Builds a SelectedContactsRecyclerAdapter for Koin, resolving a TokenProvider and a
 * BeneficiaryIconUtil from the given scope each time it is invoked.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.ui.card.credit.splitbill.SelectedContactsRecyclerAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SelectedContactsAdapterFactory : (Scope, ParametersHolder) -> SelectedContactsRecyclerAdapter {
    /**
     * Parameters are ignored; the arguments go by position, so their order must follow the
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectedContactsRecyclerAdapter = SelectedContactsRecyclerAdapter(
        scope.get<TokenProvider>(),
        scope.get<BeneficiaryIconUtil>()
    )

    companion object {
        val instance = SelectedContactsAdapterFactory()
    }
}
