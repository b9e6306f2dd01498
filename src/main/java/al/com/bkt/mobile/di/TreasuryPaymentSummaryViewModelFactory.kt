/*
 * Provides TreasuryPaymentSummaryViewModel with the TreasuryPaymentRepository resolved from the
 * given scope through its default, unqualified binding. Koin calls invoke, which forwards to
 * create. The ParametersHolder argument is passed along to create but never read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TreasuryPaymentSummaryViewModelFactory : Function2<Scope, ParametersHolder, TreasuryPaymentSummaryViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): TreasuryPaymentSummaryViewModel {
		return TreasuryPaymentSummaryViewModel(
			scope.get<TreasuryPaymentRepository>(qualifier = null, parameters = null)
		)
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TreasuryPaymentSummaryViewModel {
		return create(scope, parametersHolder)
	}
}
