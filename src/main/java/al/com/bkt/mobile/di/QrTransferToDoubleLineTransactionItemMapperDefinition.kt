/*
 * Supplies Koin with a dependency-free definition function for
 * QrTransferToDoubleLineTransactionItemMapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.QrTransferToDoubleLineTransactionItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class QrTransferToDoubleLineTransactionItemMapperDefinition : Function2<Scope, ParametersHolder, QrTransferToDoubleLineTransactionItemMapper> {
    /**
     * Neither argument is read, and each call returns a new mapper instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = QrTransferToDoubleLineTransactionItemMapper()

    companion object {
        // Reusable stateless definition object.
        val instance = QrTransferToDoubleLineTransactionItemMapperDefinition()
    }
}
