/*
 * Creates the beneficiary-transaction mapper for Koin, handing it a StringProvider resolved from
 * the calling scope, which must define one; call parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.BeneficiaryTransactionToBeneficiaryTransferMapper
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val BeneficiaryTransferMapperSingle: Function2<Scope, ParametersHolder, BeneficiaryTransactionToBeneficiaryTransferMapper> =
    { scope, _ ->
        BeneficiaryTransactionToBeneficiaryTransferMapper(scope.get<StringProvider>())
    }
