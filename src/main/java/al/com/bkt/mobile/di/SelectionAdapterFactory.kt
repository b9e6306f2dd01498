/*
 * Returns a fresh selection adapter to Koin each time it is called. It uses no scope lookups.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university.SelectionAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectionAdapterFactory {
    fun create(scope: Scope, params: ParametersHolder): SelectionAdapter =
        SelectionAdapter()
}
