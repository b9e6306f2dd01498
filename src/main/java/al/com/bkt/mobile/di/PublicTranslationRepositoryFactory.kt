/*
 * Creates a PublicTranslationRepository for Koin: invoke passes the scope and parameters to a
 * private builder, which resolves the PublicTranslationService under its string qualifier and
 * injects it into PublicTranslationRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PublicTranslationRepository
import al.com.bkt.mobile.network.repository.PublicTranslationRepositoryImpl
import al.com.bkt.mobile.network.service.PublicTranslationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PublicTranslationRepositoryFactory : Function2<Scope, ParametersHolder, PublicTranslationRepository> {

    private fun createPublicTranslationRepository(scope: Scope, parameters: ParametersHolder): PublicTranslationRepository {
        val publicTranslationService = scope.get<PublicTranslationService>(named("PublicTranslationService"))
        return PublicTranslationRepositoryImpl(publicTranslationService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): PublicTranslationRepository {
        return createPublicTranslationRepository(scope, parameters)
    }

    companion object {
        /**
         * This is one shared factory object, and because it holds no fields, reusing it across
         * resolutions carries no state between the repositories it builds.
         */
        val instance: PublicTranslationRepositoryFactory = PublicTranslationRepositoryFactory()
    }
}
