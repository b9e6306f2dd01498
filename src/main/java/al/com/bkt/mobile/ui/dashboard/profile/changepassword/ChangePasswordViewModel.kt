/*
 * Empty view model that only fills the type parameter the base screens require.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.mobile.framework.BaseViewModel

class ChangePasswordViewModel: BaseViewModel()
