/*
 * Resolves OverviewService from the Koin scope by type and qualifier and wraps it in
 * OverviewRepositoryImpl, without using the passed parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.OverviewRepository
import al.com.bkt.mobile.network.repository.OverviewRepositoryImpl
import al.com.bkt.mobile.network.service.OverviewService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OverviewRepositoryFactory : (Scope, ParametersHolder) -> OverviewRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OverviewRepository {
        // Only a definition named exactly "OverviewService" will match.
        val qualifier = named("OverviewService")
        // Koin throws here if no matching definition can be found from this scope, so the
        // repository is never built around a missing service.
        val overviewService: OverviewService =
            scope.get(OverviewService::class, qualifier = qualifier, parameters = null)
        return OverviewRepositoryImpl(overviewService)
    }
}
