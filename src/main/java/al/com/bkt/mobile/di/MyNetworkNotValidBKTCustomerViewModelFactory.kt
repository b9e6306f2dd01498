/*
 * Supplies the view model for a contact who is not a valid customer in the network screens to
 * Koin.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.mynetwork.newcontact.notvalidcustomer.MyNetworkNotValidBKTCustomerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for MyNetworkNotValidBKTCustomerViewModel.
 * No dependencies required.
 */
object MyNetworkNotValidBKTCustomerViewModelFactory {
    /**
     * Reads nothing from the scope or the parameters; each call returns a new instance.
     */
    fun create(scope: Scope, parameters: ParametersHolder): MyNetworkNotValidBKTCustomerViewModel {
        return MyNetworkNotValidBKTCustomerViewModel()
    }
}
