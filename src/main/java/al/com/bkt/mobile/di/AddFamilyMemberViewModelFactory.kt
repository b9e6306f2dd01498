/*
 * Builds AddFamilyMemberViewModel for Koin by pulling an InsuranceRepository and an
 * InsuranceParameterToInputMapper out of the given scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.mapper.InsuranceParameterToInputMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddFamilyMemberViewModelFactory : Function2<Scope, ParametersHolder, AddFamilyMemberViewModel> {
    /**
     * Both are resolved on each invocation, and if either type has no definition visible from this
     * scope, Koin throws instead of returning a view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddFamilyMemberViewModel =
        AddFamilyMemberViewModel(
            scope.get<InsuranceRepository>(),
            scope.get<InsuranceParameterToInputMapper>()
        )
}
