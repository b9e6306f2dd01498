/*
 * Adds no state or behaviour of its own; it only gives the success fragment its view model type.
 */
package al.com.bkt.mobile.ui.overdraft.application.success

import al.com.bkt.mobile.framework.BaseViewModel

class OverdraftApplicationSuccessViewModel : BaseViewModel()
