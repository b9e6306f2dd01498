/*
 * Empty view model; all its behaviour comes from BaseViewModel.
 */
package al.com.bkt.mobile.ui.account.noaccount

import al.com.bkt.mobile.framework.BaseViewModel

class NoAccountViewModel : BaseViewModel()
