/*
 * View model with no state or behaviour for the deposit settings screen.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.settings

import al.com.bkt.mobile.framework.BaseViewModel

class DepositSettingsViewModel : BaseViewModel()
