/*
 * Creates the beneficiary-to-execute-transfer mapper for Koin with no dependencies, so the scope
 * and the call parameters are both ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.BeneficiaryToExecuteTransferBeneficiaryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val BeneficiaryExecuteTransferMapperSingle: Function2<Scope, ParametersHolder, BeneficiaryToExecuteTransferBeneficiaryMapper> =
    { _, _ ->
        BeneficiaryToExecuteTransferBeneficiaryMapper()
    }
