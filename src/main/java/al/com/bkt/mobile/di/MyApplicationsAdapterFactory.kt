/*
 * Returns a new MyApplicationsAdapter from every create call using an empty constructor; scope and
 * parameters are not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.applications.MyApplicationsAdapter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object MyApplicationsAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): MyApplicationsAdapter {
        return MyApplicationsAdapter()
    }
}
