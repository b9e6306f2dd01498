/*
 * Creates a UnirefRepository for Koin: invoke forwards to a private builder that resolves the
 * UnirefService qualified as "UnirefService" from the scope and constructs UnirefRepositoryImpl
 * with it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.network.repository.UnirefRepositoryImpl
import al.com.bkt.mobile.network.service.UnirefService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class UnirefRepositoryFactory : Function2<Scope, ParametersHolder, UnirefRepository> {

    private fun createUnirefRepository(scope: Scope, parameters: ParametersHolder): UnirefRepository {
        // If this qualifier lookup finds no binding, Koin throws and no repository is created.
        val unirefService = scope.get<UnirefService>(named("UnirefService"))
        return UnirefRepositoryImpl(unirefService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): UnirefRepository {
        return createUnirefRepository(scope, parameters)
    }

    companion object {
        val instance: UnirefRepositoryFactory = UnirefRepositoryFactory()
    }
}
