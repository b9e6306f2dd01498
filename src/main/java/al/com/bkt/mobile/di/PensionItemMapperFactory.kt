/*
 * Builds the PensionToPensionItemMapper from the StringProvider it resolves in the Koin scope. The
 * call-time parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PensionItemMapperFactory {
    /**
     * A new mapper is created on every call.
     */
    fun create(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): PensionToPensionItemMapper =
        PensionToPensionItemMapper(
            scope.get<StringProvider>(),
        )
}
