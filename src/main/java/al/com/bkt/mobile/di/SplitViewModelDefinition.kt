/*
 * Creates a SplitViewModel through its no-argument constructor, so no dependency is taken from the
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.splitbill.SplitViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplitViewModelDefinition {

    fun create(scope: Scope, params: ParametersHolder) =
        SplitViewModel()
}
