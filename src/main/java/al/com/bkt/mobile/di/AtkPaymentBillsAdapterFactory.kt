/*
 * Builds AtkPaymentBillsAdapter instances for Koin, handing each one the CustomerIdProvider that
 * the calling scope resolves.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills.AtkPaymentBillsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating AtkPaymentBillsAdapter instances
 */
object AtkPaymentBillsAdapterFactory {
    /**
     * Koin's get throws when the scope has no CustomerIdProvider definition, so that binding must
     * exist before this runs.
     */
    fun create(scope: Scope, params: ParametersHolder): AtkPaymentBillsAdapter {
        return AtkPaymentBillsAdapter(scope.get<CustomerIdProvider>())
    }
}
