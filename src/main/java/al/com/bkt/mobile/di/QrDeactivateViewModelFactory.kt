/*
 * Creates QrDeactivateViewModel for Koin, with invoke handing off to create.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.QrDeactivateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class QrDeactivateViewModelFactory : Function2<Scope, ParametersHolder, QrDeactivateViewModel> {
	/**
	 * Resolves only SmartPayRepository from the scope and ignores parameters. If no definition
	 * exists, Koin's get throws instead of returning null.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): QrDeactivateViewModel = QrDeactivateViewModel(
		smartPayRepository = scope.get<SmartPayRepository>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): QrDeactivateViewModel = create(scope, parameters)

	companion object {
		val instance: QrDeactivateViewModelFactory = QrDeactivateViewModelFactory()
	}
}
