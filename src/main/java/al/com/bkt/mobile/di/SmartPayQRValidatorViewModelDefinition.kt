/*
 * Builds a SmartPayQRValidatorViewModel by resolving the SmartPay repository and a StringProvider
 * from the supplied Koin scope, each by class with no qualifier.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayQRValidatorViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmartPayQRValidatorViewModelDefinition {

    fun create(scope: Scope, params: ParametersHolder) =
        SmartPayQRValidatorViewModel(
            scope.get(SmartPayRepository::class, null, null),
            scope.get(StringProvider::class, null, null),
        )
}
