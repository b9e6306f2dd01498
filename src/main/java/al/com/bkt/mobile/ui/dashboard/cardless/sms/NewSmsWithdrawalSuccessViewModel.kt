/*
 * Empty view model that backs the SMS withdrawal success screen.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.framework.BaseViewModel

class NewSmsWithdrawalSuccessViewModel : BaseViewModel() {
}
