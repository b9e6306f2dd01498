/*
 * Builds MoneyRequestSelectContactAdapter instances for Koin, resolving a TokenProvider and a
 * BeneficiaryIconUtil from the calling scope and passing both into the constructor.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.contacts.MoneyRequestSelectContactAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating MoneyRequestSelectContactAdapter instances
 */
object MoneyRequestSelectContactAdapterFactory {
    /**
     * Both dependencies are looked up in the given scope in constructor order; Koin's get throws
     * if either type has no definition there, so the adapter is never built half-wired.
     */
    fun create(scope: Scope, params: ParametersHolder): MoneyRequestSelectContactAdapter {
        return MoneyRequestSelectContactAdapter(
            scope.get<TokenProvider>(),
            scope.get<BeneficiaryIconUtil>()
        )
    }
}
