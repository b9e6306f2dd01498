/*
 * Supplies Koin with a definition function that builds a QrAccountMapper around the JWTUtil
 * resolved from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.mapper.QrAccountMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class QrAccountMapperDefinition : Function2<Scope, ParametersHolder, QrAccountMapper> {
    /**
     * JWTUtil is looked up by type only, and the parameters argument is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = QrAccountMapper(
            scope.get<JWTUtil>(
                    qualifier = null,
                    parameters = null
            )
    )

    companion object {
        val instance = QrAccountMapperDefinition()
    }
}
