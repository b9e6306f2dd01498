/*
 * Creates the QR-transfer-to-finance-transaction mapper for Koin; with no constructor arguments,
 * the scope and the parameters stay unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.QrTransferToMyFinanceTransaction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val QrTransferToMyFinanceTransactionSingle: Function2<Scope, ParametersHolder, QrTransferToMyFinanceTransaction> =
    { _, _ -> QrTransferToMyFinanceTransaction() }
