/*
 * Wires a MyNetworkSearcherViewModel from the scope with the MobileBeneficiaryPagingRepository,
 * the ContactRepository and a StringProvider. invoke is the entry point Koin calls, and it only
 * delegates to create.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.MyNetworkSearcherViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyNetworkSearcherViewModelFactory : Function2<Scope, ParametersHolder, MyNetworkSearcherViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): MyNetworkSearcherViewModel {
		// Positional arguments follow the constructor's parameter order. Each get resolves the
		// unqualified default binding, so a missing registration for any one of them throws before
		// the view model is built.
		return MyNetworkSearcherViewModel(
			scope.get<MobileBeneficiaryPagingRepository>(qualifier = null, parameters = null),
             scope.get<ContactRepository>(qualifier = null, parameters = null),
              scope.get<StringProvider>(qualifier = null, parameters = null),
		)
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MyNetworkSearcherViewModel {
		return create(scope, parametersHolder)
	}
}
