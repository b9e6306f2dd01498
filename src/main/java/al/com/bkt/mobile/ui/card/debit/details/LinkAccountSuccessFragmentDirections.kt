/*
 * Provides the navigation action, with no arguments, from the link-account success screen back to
 * debit card details.
 */
package al.com.bkt.mobile.ui.card.debit.details

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class LinkAccountSuccessFragmentDirections private constructor() {
  public companion object {
    public fun actionSuccessToDebitCardDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_success_to_debit_card_details)
  }
}
