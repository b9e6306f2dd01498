/*
 * Creates a new ThreeDSuccessViewModel on each call; it takes no dependencies, so neither the
 * scope nor the parameters are read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.newinsurance.success.ThreeDSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ThreeDSuccessViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder) = ThreeDSuccessViewModel()

}
