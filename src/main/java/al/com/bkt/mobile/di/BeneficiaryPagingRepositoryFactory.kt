/*
 * Builds a BeneficiaryPagingRepository for Koin, as a function of scope and parameters, from the
 * BeneficiaryService bound under the "BeneficiaryService" qualifier.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.service.BeneficiaryService
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging.BeneficiaryPagingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object BeneficiaryPagingRepositoryFactory :
    Function2<Scope, ParametersHolder, BeneficiaryPagingRepository> {
    /**
     * Caller parameters are ignored, and resolution fails if that scope has no service bound under
     * the qualifier.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BeneficiaryPagingRepository {
        return BeneficiaryPagingRepository(
            scope.get<BeneficiaryService>(named("BeneficiaryService"))
        )
    }
}
