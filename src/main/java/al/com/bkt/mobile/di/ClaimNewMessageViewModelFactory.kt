/*
 * Supplies ClaimNewMessageViewModel to Koin: invoke resolves its one dependency from the scope and
 * constructs the view model, while the companion holds a reusable factory object.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.newmessage.ClaimNewMessageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for ClaimNewMessageViewModel.
 */
internal class ClaimNewMessageViewModelFactory : Function2<Scope, ParametersHolder, ClaimNewMessageViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): ClaimNewMessageViewModel {
        // The type for get() comes from the constructor parameter.
        return ClaimNewMessageViewModel(
            scope.get()
        )
    }

    companion object {
        val instance = ClaimNewMessageViewModelFactory()
    }
}
