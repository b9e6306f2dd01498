/*
 * Holds the activity's flow mode, which stays null unless a flow_mode extra was passed.
 */
package al.com.bkt.mobile.ui.account

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.framework.BaseViewModel

class AccountViewModel : BaseViewModel() {

    var flowMode: FlowMode? = null
}
