/*
 * Supplies an InvoiceSettingsBusinessAdapter to Koin, resolving its single constructor dependency
 * from the scope by that parameter's type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.InvoiceSettingsBusinessAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvoiceSettingsBusinessAdapterFactory : (Scope, ParametersHolder) -> InvoiceSettingsBusinessAdapter {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InvoiceSettingsBusinessAdapter {
        // Each call creates a new adapter, but the dependency is whatever instance the scope's
        // definition for that type returns.
        return InvoiceSettingsBusinessAdapter(scope.get())
    }
}
