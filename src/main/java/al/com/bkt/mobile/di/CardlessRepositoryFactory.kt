/*
 * Resolves the CardlessService registered under a named qualifier from the Koin scope and wraps it
 * in CardlessRepositoryImpl; the passed parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.network.repository.CardlessRepositoryImpl
import al.com.bkt.mobile.network.service.CardlessService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CardlessRepositoryFactory : (Scope, ParametersHolder) -> CardlessRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardlessRepository {
        // Qualifier names match by exact, case-sensitive text, so the registration must spell this
        // name with the same capital I.
        val qualifier = named("CardlessWIthdrawalsService")
        val cardlessService: CardlessService = scope.get(
            CardlessService::class,
            qualifier = qualifier,
            parameters = null
        )
        return CardlessRepositoryImpl(cardlessService)
    }
}
