/*
 * An empty view model that only supplies the activity's required view model type.
 */
package al.com.bkt.mobile.ui.card.credit.application

import al.com.bkt.mobile.framework.BaseViewModel

class CreditCardApplicationViewModel: BaseViewModel() {

}
