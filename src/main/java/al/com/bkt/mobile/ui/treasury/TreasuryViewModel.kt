/*
 * Adds nothing to BaseViewModel; it serves as TreasuryActivity's view model type.
 */
package al.com.bkt.mobile.ui.treasury

import al.com.bkt.mobile.framework.BaseViewModel

class TreasuryViewModel : BaseViewModel()
