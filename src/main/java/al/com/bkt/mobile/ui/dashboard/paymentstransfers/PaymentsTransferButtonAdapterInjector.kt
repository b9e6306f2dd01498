/*
 * Fetches PaymentsTransferButtonAdapter from the component's Koin scope whenever the function is
 * called.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class PaymentsTransferButtonAdapterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<PaymentsTransferButtonAdapter> {
    /**
     * Qualifier and parameters are forwarded unchanged; when both are null, Koin resolves the
     * unqualified definition with no parameters.
     */
    override fun invoke(): PaymentsTransferButtonAdapter = callbacks.getKoinScope().get<PaymentsTransferButtonAdapter>(PaymentsTransferButtonAdapter::class, qualifier, parameters)
}
