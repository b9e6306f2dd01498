/*
 * Empty view model; all of its behaviour comes from BaseViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.framework.BaseViewModel

class UpdateProfileViewModel : BaseViewModel() {
}
