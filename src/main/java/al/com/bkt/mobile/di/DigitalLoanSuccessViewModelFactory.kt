/*
 * Returns a new DigitalLoanSuccessViewModel on each call; it reads neither the Koin scope nor the
 * parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.digitalloan.success.DigitalLoanSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigitalLoanSuccessViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder) = DigitalLoanSuccessViewModel()

}
