/*
 * Holds no state: the class only extends BaseViewModel, adding no members.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.framework.BaseViewModel

class QRAccountSettingsUpdateSuccessViewModel : BaseViewModel()
