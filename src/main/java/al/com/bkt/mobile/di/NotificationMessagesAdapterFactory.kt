/*
 * Creates a new notification messages adapter for Koin on every call. Nothing is resolved from the
 * scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationMessagesAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): NotificationMessagesAdapter =
        NotificationMessagesAdapter()
}
