/*
 * Supplies a PublicCardRepository to Koin: invoke hands off to a private builder that pulls the
 * PublicCardService bound under the qualifier "PublicCardService" and returns it wrapped in
 * PublicCardRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.network.repository.PublicCardRepositoryImpl
import al.com.bkt.mobile.network.service.PublicCardService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PublicCardRepositoryFactory : Function2<Scope, ParametersHolder, PublicCardRepository> {

    private fun createPublicCardRepository(scope: Scope, parameters: ParametersHolder): PublicCardRepository {
        val publicCardService = scope.get<PublicCardService>(named("PublicCardService"))
        // The declared return type is the interface, so the concrete Impl class stays hidden
        // behind PublicCardRepository.
        return PublicCardRepositoryImpl(publicCardService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): PublicCardRepository {
        return createPublicCardRepository(scope, parameters)
    }

    companion object {
        val instance: PublicCardRepositoryFactory = PublicCardRepositoryFactory()
    }
}
