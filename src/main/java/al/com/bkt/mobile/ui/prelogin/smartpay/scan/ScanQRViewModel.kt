/*
 * Adds no state or behaviour beyond BaseViewModel; ScanQRFragment uses it as its view model.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan

import al.com.bkt.mobile.framework.BaseViewModel

class ScanQRViewModel : BaseViewModel()
