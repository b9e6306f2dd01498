/*
 * Builds the mobile beneficiary paging repository directly on top of ContactService, resolved
 * under the same "ContactService" qualifier that ContactRepositoryFactory uses.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.service.ContactService
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MobileBeneficiaryPagingRepositoryFactory : (Scope, ParametersHolder) -> MobileBeneficiaryPagingRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MobileBeneficiaryPagingRepository {
        val qualifier = named("ContactService")
        val contactService: ContactService = scope.get(ContactService::class, qualifier = qualifier, parameters = null)
        // The concrete class is returned rather than an interface, and the parameters holder is
        // ignored.
        return MobileBeneficiaryPagingRepository(contactService)
    }
}
