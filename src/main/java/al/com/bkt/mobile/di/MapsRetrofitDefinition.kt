/*
 * Builds a Retrofit for Koin from the scope's OkHttpClient and the fixed maps base URL.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.NonEncryptedServiceFactory
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Unencrypted [Retrofit] instance for the Google Maps API.
 */
internal class MapsRetrofitDefinition: (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Retrofit {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so keep the final slash.
        return NonEncryptedServiceFactory.getRetrofit(
            scope.get(OkHttpClient::class),
            "https://maps.googleapis.com/maps/api/"
        )
    }
}
