/*
 * Empty view model backing the pre-login soft OTP activity.
 */
package al.com.bkt.mobile.ui.prelogin.softotp

import al.com.bkt.mobile.framework.BaseViewModel

class SoftOtpPreLoginViewModel : BaseViewModel() {

}
