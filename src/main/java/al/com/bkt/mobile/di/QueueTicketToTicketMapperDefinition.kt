/*
 * Supplies Koin with a definition function that builds a QueueTicketToTicketMapper around the
 * StringProvider resolved from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.QueueTicketToTicketMapper
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class QueueTicketToTicketMapperDefinition : Function2<Scope, ParametersHolder, QueueTicketToTicketMapper> {
    /**
     * The lookup uses no qualifier or parameters, and incoming parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = QueueTicketToTicketMapper(
            scope.get<StringProvider>(
                    qualifier = null,
                    parameters = null
            )
    )

    companion object {
        val instance = QueueTicketToTicketMapperDefinition()
    }
}
