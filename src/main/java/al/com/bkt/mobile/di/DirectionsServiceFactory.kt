package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.NonEncryptedServiceFactory
import al.com.bkt.mobile.network.service.DirectionsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory for creating DirectionsService instance.
 *
 * Uses NonEncryptedServiceFactory with the Retrofit instance qualified for Google Maps.
 */
internal object DirectionsServiceFactory {
    /**
     * Creates DirectionsService instance for the given scope.
     */
    fun createDirectionsService(
        scope: Scope,
        parameters: ParametersHolder
    ): DirectionsService {
        // The name must match the qualifier on the Retrofit definition. An unqualified get would
        // not select this instance, and Koin throws when no definition matches.
        return NonEncryptedServiceFactory.makeService(
            DirectionsService::class.java,
            scope.get<Retrofit>(named("RETROFIT_GOOGLE_MAPS"))
        )
    }
}
