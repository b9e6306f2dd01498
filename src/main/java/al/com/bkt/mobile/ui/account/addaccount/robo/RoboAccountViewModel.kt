/*
 * Empty view model for the robo account screen; its behaviour comes entirely from BaseViewModel.
 */
package al.com.bkt.mobile.ui.account.addaccount.robo

import al.com.bkt.mobile.framework.BaseViewModel

class RoboAccountViewModel : BaseViewModel()
