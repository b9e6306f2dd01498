/*
 * Builds a MyPensionDetailsViewModel whose only dependency, the profile image repository, is
 * resolved from the Koin scope; the parameters holder is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.MyPensionDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyPensionDetailsViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder): MyPensionDetailsViewModel =
		MyPensionDetailsViewModel(
			profileImageRepository = scope.get()
		)

}
