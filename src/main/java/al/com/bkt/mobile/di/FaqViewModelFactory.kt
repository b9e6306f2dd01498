/*
 * A Koin definition lambda that builds FaqViewModel from two dependencies looked up by type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.faqs.FaqViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FaqViewModelFactory: Scope.(ParametersHolder) -> FaqViewModel = { FaqViewModel(
    get(),get()
) }
