/*
 * Sends UserRightType.NON_MONETARY to the callback on any ListCardButton click, without looking at
 * the button.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.uicomponents.ListCardButton

class NonMonetaryRightClickHandler(private val callback: (UserRightType) -> Unit) : (ListCardButton) -> Unit {
    override fun invoke(button: ListCardButton) = callback(UserRightType.NON_MONETARY)
}
