/*
 * An empty view model for the credit card activity, relying entirely on BaseViewModel.
 */
package al.com.bkt.mobile.ui.card.credit

import al.com.bkt.mobile.framework.BaseViewModel

class CreditCardViewModel: BaseViewModel() {

}
