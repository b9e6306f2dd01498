/*
 * Builds BKTClientListAdapter instances for Koin through the no-argument constructor, taking
 * nothing from scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.BKTClientListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating BKTClientListAdapter instances
 */
object BKTClientListAdapterFactory {
    /**
     * A new adapter comes back on every call rather than a shared one.
     */
    fun create(scope: Scope, params: ParametersHolder): BKTClientListAdapter {
        return BKTClientListAdapter()
    }
}
