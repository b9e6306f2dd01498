/*
 * View model for the success screen that adds no state or behaviour of its own.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.mobile.framework.BaseViewModel

class QrDeactivateSuccessViewModel : BaseViewModel()
