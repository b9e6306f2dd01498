/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.newcontact.notvalidcustomer

import al.com.bkt.mobile.framework.BaseViewModel

class MyNetworkNotValidBKTCustomerViewModel : BaseViewModel()
