/*
 * Holds no state and only fills BaseActivity's view model type parameter.
 */
package al.com.bkt.mobile.ui.card.credit.details.onlinelimit

import al.com.bkt.mobile.framework.BaseViewModel

class CreditCardOnlineLimitActivityViewModel : BaseViewModel() {

}
