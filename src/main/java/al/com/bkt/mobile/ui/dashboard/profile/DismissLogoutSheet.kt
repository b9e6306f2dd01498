package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet

/**
 * Dismisses the logout confirmation sheet and finishes the host activity.
 */
class DismissLogoutSheet(private val sheet: LogoutConfirmationBottomSheet) {
    fun dismissAndFinish() {
        sheet.dismiss()
        // requireActivity throws IllegalStateException if the sheet has no attached activity.
        sheet.requireActivity().finish()
    }
}
