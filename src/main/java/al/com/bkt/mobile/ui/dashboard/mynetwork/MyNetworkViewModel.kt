/*
 * Adds nothing to BaseViewModel. MyNetworkActivity obtains it through Koin.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork

import al.com.bkt.mobile.framework.BaseViewModel

class MyNetworkViewModel : BaseViewModel() {
}
