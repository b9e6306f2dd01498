/*
 * Resolves SmartPayQRValidatorViewModel through a plain Koin scope get when invoked.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayQRValidatorViewModel
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class SmartPayQRValidatorViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<SmartPayQRValidatorViewModel> {
    /**
     * This is an ordinary scope lookup, so the view model is not obtained through a ViewModelStore
     * here; its lifetime follows the Koin definition.
     */
    override fun invoke(): SmartPayQRValidatorViewModel = callbacks.getKoinScope().get<SmartPayQRValidatorViewModel>(SmartPayQRValidatorViewModel::class, qualifier, parameters)
}
