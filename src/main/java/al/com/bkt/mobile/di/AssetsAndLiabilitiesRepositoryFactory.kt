/*
 * Supplies Koin with an AssetsAndLiabilitiesRepository: invoke forwards to a private builder,
 * which pulls the named AssetsAndLiabilitiesService out of the scope and returns it wrapped in
 * AssetsAndLiabilitiesRepositoryImp, exposed only through the interface type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AssetsAndLiabilitiesRepository
import al.com.bkt.mobile.network.repository.AssetsAndLiabilitiesRepositoryImp
import al.com.bkt.mobile.network.service.AssetsAndLiabilitiesService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class AssetsAndLiabilitiesRepositoryFactory : Function2<Scope, ParametersHolder, AssetsAndLiabilitiesRepository> {

    private fun createAssetsAndLiabilitiesRepository(scope: Scope, parameters: ParametersHolder): AssetsAndLiabilitiesRepository {
        val assetsAndLiabilitiesService = scope.get<AssetsAndLiabilitiesService>(named("AssetsAndLiabilitiesService"))
        return AssetsAndLiabilitiesRepositoryImp(assetsAndLiabilitiesService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): AssetsAndLiabilitiesRepository {
        return createAssetsAndLiabilitiesRepository(scope, parameters)
    }

    companion object {
        /**
         * The factory holds no state, so this one shared object can be passed wherever the
         * function is needed, while every invoke still constructs a fresh repository.
         */
        val instance: AssetsAndLiabilitiesRepositoryFactory = AssetsAndLiabilitiesRepositoryFactory()
    }
}
