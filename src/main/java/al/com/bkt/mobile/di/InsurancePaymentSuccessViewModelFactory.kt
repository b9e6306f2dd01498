/*
 * Gives Koin a definition function for InsurancePaymentSuccessViewModel, with invoke handing off
 * to create.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.success.InsurancePaymentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InsurancePaymentSuccessViewModelFactory : Function2<Scope, ParametersHolder, InsurancePaymentSuccessViewModel> {
	/**
	 * The view model takes no constructor arguments, so neither scope nor parameters is consulted
	 * and each call returns a new object.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): InsurancePaymentSuccessViewModel = InsurancePaymentSuccessViewModel()

	override fun invoke(scope: Scope, parameters: ParametersHolder): InsurancePaymentSuccessViewModel = create(scope, parameters)

	companion object {
		val instance: InsurancePaymentSuccessViewModelFactory = InsurancePaymentSuccessViewModelFactory()
	}
}
