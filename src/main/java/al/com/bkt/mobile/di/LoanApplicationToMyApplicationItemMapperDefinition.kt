/*
 * Supplies Koin with a dependency-free definition function for
 * LoanApplicationToMyApplicationItemMapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.LoanApplicationToMyApplicationItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoanApplicationToMyApplicationItemMapperDefinition : Function2<Scope, ParametersHolder, LoanApplicationToMyApplicationItemMapper> {
    /**
     * Neither the scope nor the parameters are read, so every call returns a new mapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LoanApplicationToMyApplicationItemMapper()

    companion object {
        val instance = LoanApplicationToMyApplicationItemMapperDefinition()
    }
}
