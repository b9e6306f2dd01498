package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.NonEncryptedServiceFactory
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating OkHttpClient instance.
 *
 * Uses NonEncryptedServiceFactory to create a standard OkHttpClient.
 */
internal object OkHttpClientFactory {
    /**
     * Creates OkHttpClient instance for the given scope.
     */
    fun createOkHttpClient(
        scope: Scope,
        parameters: ParametersHolder
    ): OkHttpClient {
        // The flag is passed as false. This client comes from the non-encrypted factory and
        // receives neither a token provider nor a certificate provider.
        return NonEncryptedServiceFactory.getOkHttpClient(false)
    }
}
