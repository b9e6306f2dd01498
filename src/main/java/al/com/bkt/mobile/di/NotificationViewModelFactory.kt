/*
 * Builds a NotificationViewModel from the notification repository, the customer id provider and
 * the header provider, each resolved by type from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationViewModelFactory {

    /**
     * Arguments are resolved left to right in constructor order, and an unregistered type makes
     * its get throw before construction.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): NotificationViewModel =
        NotificationViewModel(
            scope.get<NotificationRepository>(),
            scope.get<CustomerIdProvider>(),
            scope.get<HeaderProvider>()
        )
}
