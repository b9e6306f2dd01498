/*
 * Creates the sent-QR-transfer-to-finance-transaction mapper for Koin; it takes no constructor
 * arguments, so the scope and the parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.SentQrTransferToMyFinanceTransaction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SentQrTransferToMyFinanceTransactionSingle: Function2<Scope, ParametersHolder, SentQrTransferToMyFinanceTransaction> =
    { _, _ -> SentQrTransferToMyFinanceTransaction() }
