/*
 * Supplies MobileRechargeReviewViewModel to Koin, with invoke deferring to create.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review.MobileRechargeReviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MobileRechargeReviewViewModelFactory : Function2<Scope, ParametersHolder, MobileRechargeReviewViewModel> {
	/**
	 * Only the mobile recharge repository is taken from the scope. Parameters are not read, and
	 * each call constructs a separate view model.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): MobileRechargeReviewViewModel = MobileRechargeReviewViewModel(
		repository = scope.get<MobileRechargeRepository>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): MobileRechargeReviewViewModel = create(scope, parameters)

	companion object {
		// One factory object shared by callers; the class has no fields, so sharing it carries no
		// state between calls.
		val instance: MobileRechargeReviewViewModelFactory = MobileRechargeReviewViewModelFactory()
	}
}
