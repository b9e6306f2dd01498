/*
 * Zero-argument factory that fetches a BeneficiaryListAdapterDashboard from the supplied
 * component's Koin scope on each call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapterDashboard
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class BeneficiaryListAdapterDashboardInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<BeneficiaryListAdapterDashboard> {
    /**
     * A missing definition makes the Koin lookup throw here, at call time, rather than when the
     * injector is created.
     */
    override fun invoke(): BeneficiaryListAdapterDashboard = callbacks.getKoinScope().get<BeneficiaryListAdapterDashboard>(BeneficiaryListAdapterDashboard::class, qualifier, parameters)
}
