package al.com.bkt.mobile.ui.digitalloan

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * View model of the activity hosting the digital loan application flow; the screens keep their own state.
 */
class DigitalLoanViewModel : BaseViewModel()
