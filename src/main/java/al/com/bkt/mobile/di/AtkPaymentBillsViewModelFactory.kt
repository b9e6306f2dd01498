package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills.AtkPaymentBillsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AtkPaymentBillsViewModelFactory : Function2<Scope, ParametersHolder, AtkPaymentBillsViewModel> {
	/**
	 * No-argument constructor: nothing comes from the scope, so this definition works in any
	 * scope.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): AtkPaymentBillsViewModel = AtkPaymentBillsViewModel()

	override fun invoke(p1: Scope, p2: ParametersHolder): AtkPaymentBillsViewModel = create(p1, p2)

	companion object {
		val instance: AtkPaymentBillsViewModelFactory = AtkPaymentBillsViewModelFactory()
	}
}
