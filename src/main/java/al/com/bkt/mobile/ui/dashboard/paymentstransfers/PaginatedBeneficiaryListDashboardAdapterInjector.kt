/*
 * Lazily resolves a PaginatedBeneficiaryListDashboardAdapter from Koin for the given component,
 * following the same pattern as the other injectors here.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.PaginatedBeneficiaryListDashboardAdapter
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class PaginatedBeneficiaryListDashboardAdapterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<PaginatedBeneficiaryListDashboardAdapter> {
    /**
     * Each invoke repeats the lookup; the adapter's Koin definition, not this class, decides
     * whether one instance is shared or a new one is built.
     */
    override fun invoke(): PaginatedBeneficiaryListDashboardAdapter = callbacks.getKoinScope().get<PaginatedBeneficiaryListDashboardAdapter>(PaginatedBeneficiaryListDashboardAdapter::class, qualifier, parameters)
}
