/*
 * Creates a new notification configuration adapter for Koin on every call. Nothing is resolved
 * from the scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.NotificationConfigurationAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationConfigurationAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): NotificationConfigurationAdapter =
        NotificationConfigurationAdapter()
}
