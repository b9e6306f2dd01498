/*
 * Builds an AddAccountViewModel from ten dependencies, each resolved from the Koin scope by its
 * constructor parameter's type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AddAccountViewModelFactory: Scope.(ParametersHolder) -> AddAccountViewModel = { AddAccountViewModel(
    get(),get(),get(),get(),get(),get(),get(),get(),get(),get()
) }
