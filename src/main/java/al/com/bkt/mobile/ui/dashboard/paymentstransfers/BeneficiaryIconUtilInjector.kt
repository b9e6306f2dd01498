/*
 * Defers getting a BeneficiaryIconUtil until invoke, then resolves it through Koin.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class BeneficiaryIconUtilInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<BeneficiaryIconUtil> {
    /**
     * The qualifier and parameters may be null; whether each call yields a fresh object depends on
     * how Koin defines this type.
     */
    override fun invoke(): BeneficiaryIconUtil = callbacks.getKoinScope().get<BeneficiaryIconUtil>(BeneficiaryIconUtil::class, qualifier, parameters)
}
