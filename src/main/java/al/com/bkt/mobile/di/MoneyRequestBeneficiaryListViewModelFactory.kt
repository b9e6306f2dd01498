/*
 * Builds MoneyRequestBeneficiaryListViewModel for Koin from four scope-resolved collaborators: the
 * contact and money request repositories, a string provider and the mobile beneficiary paging
 * repository. invoke passes its arguments straight to create.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestBeneficiaryListViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MoneyRequestBeneficiaryListViewModelFactory : Function2<Scope, ParametersHolder, MoneyRequestBeneficiaryListViewModel> {
	/**
	 * Dependencies are fetched in the order the named arguments appear. Koin's get throws on any
	 * type without a definition, so no partial view model is left behind. parameters is unused.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): MoneyRequestBeneficiaryListViewModel = MoneyRequestBeneficiaryListViewModel(
		contactRepository = scope.get<ContactRepository>(),
		moneyRequestRepository = scope.get<MoneyRequestRepository>(),
		stringProvider = scope.get<StringProvider>(),
		mobileBeneficiaryPagingRepository = scope.get<MobileBeneficiaryPagingRepository>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): MoneyRequestBeneficiaryListViewModel = create(scope, parameters)

	companion object {
		val instance: MoneyRequestBeneficiaryListViewModelFactory = MoneyRequestBeneficiaryListViewModelFactory()
	}
}
