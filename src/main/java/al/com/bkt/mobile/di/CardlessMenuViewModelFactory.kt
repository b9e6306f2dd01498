/*
 * Creates a CardlessMenuViewModel from a string provider and a scope manager, both resolved from
 * the given Koin scope; the parameters holder is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.cardless.menu.CardlessMenuViewModel
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardlessMenuViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder): CardlessMenuViewModel {
		// Koin's get throws when no matching definition is registered, so construction stops here
		// before the view model exists.
		val stringProvider: StringProvider = scope.get()
		val scopeManager: ScopeManager = scope.get()
		return CardlessMenuViewModel(stringProvider, scopeManager)
	}

}
