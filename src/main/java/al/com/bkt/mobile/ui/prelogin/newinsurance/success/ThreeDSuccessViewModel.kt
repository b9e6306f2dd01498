package al.com.bkt.mobile.ui.prelogin.newinsurance.success

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * The model of the pre-login insurance payment success screen, which has no state of its own.
 */
class ThreeDSuccessViewModel : BaseViewModel()
