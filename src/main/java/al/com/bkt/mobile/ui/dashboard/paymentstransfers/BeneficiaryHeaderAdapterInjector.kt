/*
 * Supplies a BeneficiaryHeaderAdapter on demand by querying Koin only when invoked, never at
 * construction.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryHeaderAdapter
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class BeneficiaryHeaderAdapterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<BeneficiaryHeaderAdapter> {
    /**
     * Resolves from the component's Koin scope, applying the optional qualifier and parameter
     * factory; getKoinScope is internal Koin API, hence the opt-in.
     */
    override fun invoke(): BeneficiaryHeaderAdapter = callbacks.getKoinScope().get<BeneficiaryHeaderAdapter>(BeneficiaryHeaderAdapter::class, qualifier, parameters)
}
