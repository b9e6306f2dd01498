/*
 * Assembles a PensionDetailsViewModel from eight dependencies, each resolved from the Koin scope
 * by the type of its constructor parameter; the parameters holder is not used.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PensionDetailsViewModelFactory {

	/**
	 * If any one of these definitions is missing, this call throws and no view model is returned.
	 */
	fun create(scope: Scope, parameters: ParametersHolder): PensionDetailsViewModel =
		PensionDetailsViewModel(
			stringProvider = scope.get(),
			customerIdProvider = scope.get(),
			pensionContributionRepository = scope.get(),
			pensionRepository = scope.get(),
			transactionHeaderUtil = scope.get(),
			pendingContributionToTransactionItemMapper = scope.get(),
			pensionItemMapper = scope.get(),
			eventBus = scope.get()
		)

}
