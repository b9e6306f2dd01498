package al.com.bkt.mobile.ui.prelogin.smartinvest

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * The model of the Login tab. The tab has no state of its own: its button goes through the
 * activity's shared [SmartInvestViewModel].
 */
class SmartInvestLoginViewModel : BaseViewModel()
