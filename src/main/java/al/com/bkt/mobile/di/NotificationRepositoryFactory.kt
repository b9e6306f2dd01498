/*
 * Builds a NotificationRepository by fetching the NotificationService bound under its name in the
 * Koin scope and passing it to NotificationRepositoryImpl.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.network.repository.NotificationRepositoryImpl
import al.com.bkt.mobile.network.service.NotificationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object NotificationRepositoryFactory {
    fun create(scope: Scope, parameters: ParametersHolder): NotificationRepository {
        // The string must match the service's declared qualifier exactly.
        val service: NotificationService = scope.get(named("NotificationService"))
        return NotificationRepositoryImpl(service)
    }
}
