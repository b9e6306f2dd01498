/*
 * Builds a MobileRechargePhoneNumberViewModel from the mobile recharge repository and a string
 * provider, both looked up by type in the given Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.MobileRechargePhoneNumberViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileRechargePhoneNumberViewModelFactory {

    /**
     * The two gets run in constructor order, and if either type has no definition the call throws
     * and no view model is created.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): MobileRechargePhoneNumberViewModel =
        MobileRechargePhoneNumberViewModel(
            scope.get<MobileRechargeRepository>(),
            scope.get<StringProvider>()
        )
}
