/*
 * View model that adds no state or behaviour beyond BaseViewModel.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.mobile.framework.BaseViewModel

class AllowSoftOtpViewModel : BaseViewModel()
