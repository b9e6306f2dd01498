/*
 * Empty view model that supplies the BaseActivity type for the messages activity.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import al.com.bkt.mobile.framework.BaseViewModel

class TransferMessagesActivityViewModel : BaseViewModel() {

}
