/*
 * Creates a CreditCardToSelectedCardModelMapper for Koin; it has no dependencies, so the scope and
 * the parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CreditCardToSelectedCardModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CreditCardToSelectedCardModelMapperSingle: Function2<Scope, ParametersHolder, CreditCardToSelectedCardModelMapper> =
    { _, _ -> CreditCardToSelectedCardModelMapper() }
