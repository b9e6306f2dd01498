/*
 * Builds a CurrentStatementSummaryAdapter by resolving its StringProvider dependency from the Koin
 * scope given to create; parameters is not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.statements.current.CurrentStatementSummaryAdapter
import al.com.bkt.mobile.util.StringProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
object CurrentStatementSummaryAdapterFactory {

    fun create(scope: Scope, parameters: ParametersHolder): CurrentStatementSummaryAdapter {
        // Resolution happens on every call, so the adapter gets whatever StringProvider the scope
        // returns then, and Koin throws if none is defined.
        return CurrentStatementSummaryAdapter(
            scope.get<StringProvider>()
        )
    }
}
