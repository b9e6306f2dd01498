/*
 * Creates a new pension summary adapter for Koin whenever called. The scope and parameters are
 * left unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PensionSummaryAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): PensionSummaryAdapter =
        PensionSummaryAdapter()
}
