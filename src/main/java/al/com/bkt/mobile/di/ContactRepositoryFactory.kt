/*
 * Looks up the ContactService named "ContactService" in the Koin scope and wraps it in
 * ContactRepositoryImpl; MobileBeneficiaryPagingRepositoryFactory uses the same qualifier.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.network.repository.ContactRepositoryImpl
import al.com.bkt.mobile.network.service.ContactService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ContactRepositoryFactory : (Scope, ParametersHolder) -> ContactRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactRepository {
        val qualifier = named("ContactService")
        // The lookup runs each time Koin invokes this definition, so a missing registration
        // surfaces as an exception at that call.
        val contactService: ContactService = scope.get(ContactService::class, qualifier = qualifier, parameters = null)
        return ContactRepositoryImpl(contactService)
    }
}
