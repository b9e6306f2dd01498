/*
 * Empty view model giving DebitCardActivity its required BaseViewModel type.
 */
package al.com.bkt.mobile.ui.card.debit

import al.com.bkt.mobile.framework.BaseViewModel

class DebitCardViewModel : BaseViewModel()
