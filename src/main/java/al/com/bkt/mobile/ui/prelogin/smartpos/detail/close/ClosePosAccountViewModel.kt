/*
 * A view model adding nothing beyond what BaseViewModel itself provides.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.close

import al.com.bkt.mobile.framework.BaseViewModel

class ClosePosAccountViewModel : BaseViewModel()
