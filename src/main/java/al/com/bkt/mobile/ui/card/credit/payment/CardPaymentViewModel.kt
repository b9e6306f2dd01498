/*
 * Holds one mutable Boolean flag, initially false, on BaseViewModel.
 */
package al.com.bkt.mobile.ui.card.credit.payment

import al.com.bkt.mobile.framework.BaseViewModel

class CardPaymentViewModel : BaseViewModel() {
  var isOverviewScreen:Boolean =false
}
