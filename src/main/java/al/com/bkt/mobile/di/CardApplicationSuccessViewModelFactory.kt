/*
 * Gives Koin a new CardApplicationSuccessViewModel on each call; it has no dependencies, so the
 * scope and the parameters are unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.application.success.CardApplicationSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardApplicationSuccessViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder) = CardApplicationSuccessViewModel()

}
