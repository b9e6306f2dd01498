/*
 * Declares a view model with no members beyond BaseViewModel's.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.mobile.framework.BaseViewModel

class QRSoftOtpViewModel : BaseViewModel() {
}
