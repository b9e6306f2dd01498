/*
 * An empty view model that only fills the fragment's type parameter.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.closesuccess

import al.com.bkt.mobile.framework.BaseViewModel

class CloseSuccessViewModel : BaseViewModel()
