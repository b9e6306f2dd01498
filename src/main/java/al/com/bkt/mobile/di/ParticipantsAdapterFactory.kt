/*
 * Koin definition function for ParticipantsRecyclerAdapter; each invoke looks up five dependencies
 * by type in the scope it is called with and returns a new adapter.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.ui.card.credit.splitbill.ParticipantsRecyclerAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ParticipantsAdapterFactory : (Scope, ParametersHolder) -> ParticipantsRecyclerAdapter {
    /**
     * The parameters holder is unused, and all five values are passed by position, so reordering
     * the constructor means reordering these lookups too.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ParticipantsRecyclerAdapter = ParticipantsRecyclerAdapter(
        scope.get<TokenProvider>(),
        scope.get<BeneficiaryIconUtil>(),
        scope.get<ProfileImageProvider>(),
        scope.get<StringProvider>(),
        scope.get<CustomerIdProvider>()
    )

    companion object {
        val instance = ParticipantsAdapterFactory()
    }
}
