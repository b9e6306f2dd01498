/*
 * Supplies Koin with AtkPaymentBillsViewModel objects; the class is itself the two-argument
 * definition function, so the shared instance can be passed where Koin expects one.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills.AtkPaymentBillsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AtkPaymentBillsViewModelFactory : Function2<Scope, ParametersHolder, AtkPaymentBillsViewModel> {
	/**
	 * Needs nothing from the scope or parameters, so each call just returns a new view model.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): AtkPaymentBillsViewModel = AtkPaymentBillsViewModel()

	override fun invoke(scope: Scope, parameters: ParametersHolder): AtkPaymentBillsViewModel = create(scope, parameters)

	companion object {
		val instance: AtkPaymentBillsViewModelFactory = AtkPaymentBillsViewModelFactory()
	}
}
