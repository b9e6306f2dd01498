/*
 * Supplies the notification messages view model, which takes no constructor arguments, so nothing
 * is resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationMessagesViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): NotificationMessagesViewModel {
        return NotificationMessagesViewModel()
    }
}
