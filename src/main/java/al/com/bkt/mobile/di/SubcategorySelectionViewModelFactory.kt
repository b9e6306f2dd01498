/*
 * Assembles SubcategorySelectionViewModel from the InsuranceRepository, the
 * InsuranceParameterToInputMapper and a StringProvider, all taken from the scope Koin passes in.
 * invoke forwards to create so the object fits Koin's definition type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.mapper.InsuranceParameterToInputMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.SubcategorySelectionViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubcategorySelectionViewModelFactory : Function2<Scope, ParametersHolder, SubcategorySelectionViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): SubcategorySelectionViewModel {
		// Each dependency is fetched with a null qualifier and null parameters, so only the
		// default binding of each type is used. Resolution stops with an exception at the first
		// type Koin cannot supply.
		return SubcategorySelectionViewModel(
			scope.get<InsuranceRepository>(qualifier = null, parameters = null),
             scope.get<InsuranceParameterToInputMapper>(qualifier = null, parameters = null),
              scope.get<StringProvider>(qualifier = null, parameters = null),
		)
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubcategorySelectionViewModel {
		return create(scope, parametersHolder)
	}
}
