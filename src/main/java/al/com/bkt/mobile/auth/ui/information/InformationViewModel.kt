package al.com.bkt.mobile.auth.ui.information

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * The information screens before password recovery only navigate; nothing here holds state.
 */
class InformationViewModel : BaseViewModel()
