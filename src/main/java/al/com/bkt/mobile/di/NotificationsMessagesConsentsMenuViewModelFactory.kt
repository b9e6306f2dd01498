/*
 * Koin factory for NotificationsMessagesConsentsMenuViewModel, handing it the StringProvider found
 * in the resolving scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.menu.NotificationsMessagesConsentsMenuViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsMessagesConsentsMenuViewModelFactory :
  (Scope, ParametersHolder) -> NotificationsMessagesConsentsMenuViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsMessagesConsentsMenuViewModel {
    // The lookup runs on every call, so the view models share one StringProvider only if that type
    // is registered as a single.
    return NotificationsMessagesConsentsMenuViewModel(
      stringProvider = scope.get<StringProvider>()
    )
  }
}
