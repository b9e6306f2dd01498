/*
 * Builds NewSmsWithdrawalSuccessViewModel with a no-argument constructor, and the scope and
 * parameters play no part.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.sms.NewSmsWithdrawalSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewSmsWithdrawalSuccessViewModelFactory {
    /**
     * Each call returns a fresh object.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): NewSmsWithdrawalSuccessViewModel = NewSmsWithdrawalSuccessViewModel()
}
