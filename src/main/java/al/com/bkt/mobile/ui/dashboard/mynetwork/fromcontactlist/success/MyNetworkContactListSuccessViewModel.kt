package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.success

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * The success screen after inviting contacts; it loads nothing.
 */
class MyNetworkContactListSuccessViewModel : BaseViewModel()
