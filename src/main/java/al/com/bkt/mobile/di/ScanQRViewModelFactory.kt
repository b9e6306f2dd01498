/*
 * Returns a new ScanQRViewModel on each call; it needs no dependencies, so the scope and the
 * parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.smartpay.scan.ScanQRViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScanQRViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder) = ScanQRViewModel()

}
