/*
 * Builds the detail view model for paying a scanned QR bill, resolving a transfer repository, a
 * SmartPay repository and strings from a Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail.QrBillDetailViewModel
import al.com.bkt.mobile.util.StringProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QrBillDetailViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): QrBillDetailViewModel {
        // Positional order is transfer, then SmartPay, then strings; the StringProvider is the
        // util-package type, and each lookup uses the default unqualified binding.
        return QrBillDetailViewModel(
            scope.get(TransferRepository::class, null, null),
            scope.get(SmartPayRepository::class, null, null),
            scope.get(StringProvider::class, null, null)
        )
    }
}
