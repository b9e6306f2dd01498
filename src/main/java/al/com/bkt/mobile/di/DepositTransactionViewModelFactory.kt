/*
 * Constructs DepositTransactionViewModel with its no-argument constructor whenever create runs.
 * invoke delegates there so the object matches Koin's definition signature, and neither the scope
 * nor the passed parameters shape the result.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.deposit.currentdeposits.information.DepositTransactionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DepositTransactionViewModelFactory : Function2<Scope, ParametersHolder, DepositTransactionViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): DepositTransactionViewModel {
		return DepositTransactionViewModel()
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DepositTransactionViewModel {
		return create(scope, parametersHolder)
	}
}
