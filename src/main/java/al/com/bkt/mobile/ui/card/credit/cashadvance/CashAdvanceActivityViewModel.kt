/*
 * Empty view model that supplies the cash advance activity's BaseViewModel type.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.mobile.framework.BaseViewModel

class CashAdvanceActivityViewModel :
    BaseViewModel() {

}
