package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * View model of the activity hosting the overdraft application flow; the screens keep their own state.
 */
class OverdraftApplicationViewModel : BaseViewModel()
