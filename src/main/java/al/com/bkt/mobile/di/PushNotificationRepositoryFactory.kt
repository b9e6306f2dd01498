/*
 * Provides a PushNotificationRepository to Koin; a private builder looks up the
 * PushNotificationService registered as "PushNotificationService" in the given scope and wraps it
 * in PushNotificationRepositoryImpl, and invoke merely forwards to it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.network.repository.PushNotificationRepositoryImpl
import al.com.bkt.mobile.network.service.PushNotificationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PushNotificationRepositoryFactory : Function2<Scope, ParametersHolder, PushNotificationRepository> {

    private fun createPushNotificationRepository(scope: Scope, parameters: ParametersHolder): PushNotificationRepository {
        // The lookup uses both the type and this qualifier, so a binding of the same type under a
        // different name is not picked.
        val pushNotificationService = scope.get<PushNotificationService>(named("PushNotificationService"))
        return PushNotificationRepositoryImpl(pushNotificationService)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): PushNotificationRepository {
        return createPushNotificationRepository(scope, parameters)
    }

    companion object {
        val instance: PushNotificationRepositoryFactory = PushNotificationRepositoryFactory()
    }
}
